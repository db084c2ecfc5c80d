/*
 * Keeps the user's chosen goal for the goal screen. The stored user is read on creation, and its
 * goal and purchased plan are copied into fields; the adapter is built around this view model.
 * updateGoal queues the goal upload on a background worker and at once writes the changed user
 * back to local storage, so the local copy does not wait for the network.
 */
package app.page;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.veltenix.gskonboard.model.User;
import com.veltenix.gskonboard.services.ApiWorker;
import app.prefs.PrefsStore;

import app.adapter.GoalAdapter;
import app.utils.CommonUtilsKt;

import java.util.HashMap;

public final class GoalViewModel extends ViewModel {
   public final PrefsStore repository = new PrefsStore(14);
   public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
   public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
   public final MutableLiveData<String> alertMessage = new MutableLiveData<>();
   /**
    * Read once at construction; later changes to the stored user do not reach it.
    */
   public final String plan;
   public User user;
   public final GoalAdapter goalHolder;
   /**
    * Starts as the stored user's goal; updateGoal sends whatever value this holds at call time.
    */
   public String goal;

   public final void updateGoal(Context context) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("type", "update_goal");
      User currentUser = this.user;
      String userId;
      if (currentUser != null) {
         userId = currentUser.getUser_id();
      } else {
         userId = null;
      }

      // With no stored user, user_id goes in as null.
      params.put("user_id", userId);
      params.put("goal_id", this.goal);
      // The goal update is sent by a background worker once a network connection is available
      Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
      OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ApiWorker.class);
      builder.setConstraints(constraints);
      builder.setInputData(new Data.Builder().putAll(params).build());
      WorkManager.getInstance(context).enqueue(builder.build());
      // Only the local object changes here; the queued work is not awaited, so storage shows the
      // new goal even before the upload has run.
      User updatedUser = this.user;
      if (updatedUser != null) {
         updatedUser.setGoal(this.goal);
      }

      String userJson = CommonUtilsKt.gson.toJson(this.user);
      this.repository.putString("user_data", userJson);
      // Reloading from storage replaces user with an object parsed from the JSON just written.
      this.user = this.repository.getUser();
   }

   public GoalViewModel() {
      this.user = this.repository.getUser();
      this.goalHolder = new GoalAdapter(this);
      User currentUser = this.user;
      String purchasedPlan = null;
      String currentGoal;
      if (currentUser != null) {
         currentGoal = currentUser.getGoal();
      } else {
         currentGoal = null;
      }

      this.goal = currentGoal;
      currentUser = this.user;
      if (currentUser != null) {
         purchasedPlan = currentUser.getPlan_purchased();
      }

      this.plan = purchasedPlan;
   }
}

/*
 * Screen for editing the user's profile, with its layout data-bound to a ProfileViewModel.
 * onCreateView inflates the layout and creates the view model. onViewCreated then localizes the
 * labels from a per-language asset JSON, locks four fields, attaches one TextWatcher per field and
 * fills the form from the view model's User. All views are reached through findViewByIdCached,
 * whose map onDestroyView empties. The watchers and ProfileUpdateCallback work through this
 * fragment's view model, its cached views, getMainActivity and the isBack flag.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.User;
import com.veltenix.gskonboard.utils.PointTextView;
import com.veltenix.gskonboard.view.activity.MainActivity;

import app.login2.SwitchingObserver;
import app.click.ClickHandler;
import app.click.TaggedClickListener;
import app.contract.ResultContract;
import app.coroutine.ResultObserver;
import app.navigation.AlertHelper;
import app.observer.ObserverAdapter;
import app.ui.binding.ProfileFormBase;
import app.utils.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class EditProfileFragment extends Fragment {
    public static final int defaultValue = 0;
    /**
     * Read from the "is_back" argument in onViewCreated. ProfileUpdateCallback goes back with a
     * result when this is 1 and moves on to a VideoFragment otherwise.
     */
    public int isBack;
    /**
     * Assigned in onViewCreated. Reading it through getMainActivity before then throws.
     */
    public MainActivity mainActivity;
    public final ActivityResultLauncher resultLauncher;
    /**
     * Assigned in onCreateView, so getViewModel throws if it is called before the view is created.
     */
    public ProfileViewModel viewModel;
    /**
     * Maps a view id to its View. findViewByIdCached fills it lazily, and onDestroyView empties
     * it.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public EditProfileFragment() {
        ResultContract resultContract = new ResultContract(1);
        // registerForActivityResult must be called before the fragment is created, which is why it
        // runs in the constructor rather than in a later lifecycle callback.
        this.resultLauncher = registerForActivityResult(resultContract, new ObserverAdapter(22, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ProfileFormBase profileFormBase = DataBindingUtil.inflate(layoutInflater, R.layout.edit_profile, viewGroup, false);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // survives view recreation for as long as the fragment lives.
        ProfileViewModel profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        this.viewModel = profileViewModel;
        profileFormBase.setPresenter(getViewModel());
        profileFormBase.setLifecycleOwner(this);
        // Applies the bindings now rather than on the next frame, so the returned root already
        // reflects the view model.
        profileFormBase.executePendingBindings();
        View view = profileFormBase.getRoot();
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy. Without this, later lookups would
        // return detached views and keep them alive.
        this.viewCache.clear();
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // Only on becoming visible again does the fragment re-register as AlertHelper's current
        // fragment and refresh the screen header. Any failure there is printed and ignored.
        if (!z) {
            try {
                AlertHelper.currentFragment = this;
                getMainActivity().updateScreenView("Profile", false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        try {
            // The cast throws ClassCastException if the host is not a MainActivity, and that
            // exception is not caught here.
            this.mainActivity = (MainActivity) requireActivity();
            try {
                AlertHelper.currentFragment = this;
                getMainActivity().updateScreenView("Profile", false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The city and state rows start hidden. populateFields reveals them only when the
            // stored user has those values.
            findViewByIdCached(R.id.cityLay).setVisibility(View.GONE);
            findViewByIdCached(R.id.stateLay).setVisibility(View.GONE);
            // requireArguments throws if no arguments were set. A missing "is_back" key reads as
            // 0.
            this.isBack = requireArguments().getInt("is_back");
            FirebaseMessaging instance = FirebaseMessaging.getInstance();
            // Subscribes the device to the "no_login" messaging topic each time the view is
            // created.
            instance.subscribeToTopic("no_login");
            findViewByIdCached(R.id.name_img).setVisibility(View.GONE);
            findViewByIdCached(R.id.email_img).setVisibility(View.GONE);
            findViewByIdCached(R.id.name_img).setVisibility(View.GONE);
            findViewByIdCached(R.id.name_img).setVisibility(View.GONE);
            findViewByIdCached(R.id.name_img).setVisibility(View.GONE);
            findViewByIdCached(R.id.name_img).setVisibility(View.GONE);
            // Binding these observers to the view lifecycle stops them after the view is
            // destroyed, and it avoids duplicate observers when the view is recreated.
            getViewModel().error.observe(getViewLifecycleOwner(), new ResultObserver(14, this));
            getViewModel().loading.observe(getViewLifecycleOwner(), new ObserverAdapter(9, this));
            getViewModel().toastMessage.observe(getViewLifecycleOwner(), new SwitchingObserver(5));
            getViewModel();
            // The asset path is built from the current language code; for example, language "en"
            // reads "en/com_profile.json". A missing key makes getString throw JSONException,
            // which the catch below rethrows.
            String readAssetFile = CommonUtilsKt.readAssetFile(CommonUtilsKt.language + "/com_profile.json");
            JSONObject jSONObject = new JSONObject(readAssetFile);
            ((PointTextView) findViewByIdCached(R.id.header)).setPointText(jSONObject.getString("com_profile"));
            ((EditText) findViewByIdCached(R.id.input_name)).setHint(jSONObject.getString("name"));
            ((EditText) findViewByIdCached(R.id.input_email)).setHint(jSONObject.getString("email"));
            ((EditText) findViewByIdCached(R.id.input_mobile)).setHint(jSONObject.getString("mobile_no"));
            ((EditText) findViewByIdCached(R.id.input_age)).setHint(jSONObject.getString("age"));
            ((EditText) findViewByIdCached(R.id.input_pincode)).setHint(jSONObject.getString("pincode"));
            ((EditText) findViewByIdCached(R.id.input_city)).setHint(jSONObject.getString("city"));
            ((EditText) findViewByIdCached(R.id.input_state)).setHint(jSONObject.getString("state"));
            ((TextView) findViewByIdCached(R.id.save)).setText(jSONObject.getString("save"));
            // Mobile and email are shown read-only. City and state change only through code, never
            // by typing.
            findViewByIdCached(R.id.input_mobile).setEnabled(false);
            findViewByIdCached(R.id.input_email).setEnabled(false);
            findViewByIdCached(R.id.input_city).setEnabled(false);
            findViewByIdCached(R.id.input_state).setEnabled(false);
            ((ShapeableImageView) findViewByIdCached(R.id.profileImage)).setOnClickListener(new TaggedClickListener(26, this));
            findViewByIdCached(R.id.save).setOnClickListener(new ClickHandler(25, this));
            // These watchers only toggle each field's icon and background. Attaching them before
            // populateFields lets the filled-in values set the icons right away.
            EditText editText = (EditText) findViewByIdCached(R.id.input_mobile);
            editText.addTextChangedListener(new MobileTextWatcher(this));
            EditText editText2 = (EditText) findViewByIdCached(R.id.input_age);
            editText2.addTextChangedListener(new AgeTextWatcher(this));
            EditText editText3 = (EditText) findViewByIdCached(R.id.input_name);
            editText3.addTextChangedListener(new NameTextWatcher(this));
            EditText editText4 = (EditText) findViewByIdCached(R.id.input_email);
            editText4.addTextChangedListener(new EmailTextWatcher(this));
            EditText editText5 = (EditText) findViewByIdCached(R.id.input_pincode);
            editText5.addTextChangedListener(new PincodeTextWatcher(this));
            EditText editText6 = (EditText) findViewByIdCached(R.id.input_city);
            editText6.addTextChangedListener(new CityTextWatcher(this));
            EditText editText7 = (EditText) findViewByIdCached(R.id.input_state);
            editText7.addTextChangedListener(new StateTextWatcher(this));
            populateFields();
            // Attached only after populateFields, so loading a stored six-character pincode does
            // not launch a lookup, and a shorter one does not clear city and state.
            EditText editText8 = (EditText) findViewByIdCached(R.id.input_pincode);
            editText8.addTextChangedListener(new PincodeLookupWatcher(this));
        } catch (JSONException e) {
            // JSONException is checked. sneakyThrow passes it through unwrapped, so onViewCreated
            // needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the cached view, or else looks it up in the current root view and caches it. It
     * returns null when there is no view yet or the id is absent, and a null result is not cached,
     * so a later call tries again.
     */
    public final View findViewByIdCached(int i) {
        View view;
        LinkedHashMap linkedHashMap = this.viewCache;
        Object obj = linkedHashMap.get(Integer.valueOf(i));
        if (obj == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
            } else {
                view = null;
            }
            if (view != null) {
                linkedHashMap.put(Integer.valueOf(i), view);
            }
            return view;
        }
        return (View) obj;
    }

    /**
     * Copies the view model's User into the form. Each setText fires the watchers already
     * attached, and a null user would throw NullPointerException.
     */
    public final void populateFields() {
        User user = getViewModel().user;
        ((EditText) findViewByIdCached(R.id.input_name)).setText(user.getName());
        ((EditText) findViewByIdCached(R.id.input_mobile)).setText(user.getMobile());
        ((EditText) findViewByIdCached(R.id.input_email)).setText(user.getEmail());
        ((EditText) findViewByIdCached(R.id.input_pincode)).setText(user.getPincode());
        ((EditText) findViewByIdCached(R.id.input_city)).setText(user.getCity());
        ((EditText) findViewByIdCached(R.id.input_age)).setText(user.getAge());
        ((EditText) findViewByIdCached(R.id.input_state)).setText(user.getState());
        String city2 = user.getCity();
        // A null or empty string keeps the row hidden, and any other value shows it.
        if (city2 != null && city2.length() != 0) {
            findViewByIdCached(R.id.cityLay).setVisibility(View.VISIBLE);
        }
        String state = user.getState();
        if (state != null && state.length() != 0) {
            findViewByIdCached(R.id.stateLay).setVisibility(View.VISIBLE);
        }
        ShapeableImageView shapeableImageView = (ShapeableImageView) findViewByIdCached(R.id.profileImage);
        // The image falls back to profile_icon as its placeholder drawable.
        CommonUtilsKt.loadImageWithPlaceholder(shapeableImageView, user.getProfile_url(), R.drawable.profile_icon);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onViewCreated has set the
     * activity.
     */
    public final MainActivity getMainActivity() {
        MainActivity mainActivity2 = this.mainActivity;
        if (mainActivity2 != null) {
            return mainActivity2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has created the
     * view model.
     */
    public final ProfileViewModel getViewModel() {
        ProfileViewModel profileViewModel = this.viewModel;
        if (profileViewModel != null) {
            return profileViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail. The declared RuntimeException
        // return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}

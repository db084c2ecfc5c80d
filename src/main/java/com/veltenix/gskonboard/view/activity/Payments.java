/*
 * Runs the checkout for one plan purchase. onCreate reads the order request from the JSON "data"
 * extra, adds user and device fields, and launches CreateOrderTask with OrderCreatedHandler as its
 * callback. When the response has status 1, the handler opens Razorpay checkout for the returned
 * order id. Razorpay then calls onPaymentSuccess or onPaymentError, and both pass the payment id
 * and signature to sendPaymentResult, which launches VerifyOrder. The orderCreated field links
 * these steps, so verification can only follow a stored response. Back, or a failure while opening
 * checkout, ends the activity through finishWithResult.
 */
package com.veltenix.gskonboard.view.activity;

import analytics.AnalyticsHolder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import app.dispatch.CallbackDispatcher;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.CreateOrder;
import com.veltenix.gskonboard.model.OrderCreated;
import com.veltenix.gskonboard.model.User;
import com.razorpay.Checkout;
import com.razorpay.PayloadHelper;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;


import app.ui.binding.PaymentsBinding;

import app.navigation.AlertHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.observer.ObserverAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.PrefsStore;

import app.utils.CommonUtilsKt;

import app.coroutine.CreateOrderTask;
import app.coroutine.OnboardingViewModel;
import app.coroutine.OrderResponseHandler;
import app.coroutine.ResultObserver;
import app.coroutine.VerifyOrder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

/**
 * Implementing PaymentResultWithDataListener lets checkout.open(this, ...) deliver its outcome to
 * onPaymentSuccess and onPaymentError.
 */
public final class Payments extends BaseActivity implements PaymentResultWithDataListener {
    public static final int DEFAULT_RESULT = 0;

    /**
     * Maps a view id to its View, so R.id.image goes through findViewById only until a lookup
     * succeeds.
     */
    public LinkedHashMap viewCache;
    /**
     * Read from PrefsStore when the object is built, before onCreate; when it is null, checkout
     * opens without a prefilled email or phone.
     */
    public final User user = new PrefsStore(14).getUser();
    public OnboardingViewModel model;
    public String planName;
    /**
     * Set only by OrderCreatedHandler; getOrderCreated throws until that has happened.
     */
    public OrderCreated orderCreated;

    public CreateOrder createOrder;

    public FirebaseAnalytics firebaseAnalytics;

    {
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Null or empty values become "", so a failed payment with no PaymentData is still verified,
     * using order_id and receipt from the stored order and "" for payment_id and signature. The
     * map also gets the view model's current user id. loadingState is set to true before
     * VerifyOrder is launched in the view model's scope, with OrderResponseHandler for the reply.
     */
    public final void sendPaymentResult(String paymentId, String signature) {
        String safePaymentId = (paymentId == null || paymentId.length() == 0) ? "" : paymentId;
        String safeSignature = (signature == null || signature.length() == 0) ? "" : signature;

        HashMap hashMap = new HashMap();
        hashMap.put("order_id", this.getOrderCreated().getOrder_id());
        hashMap.put("receipt", this.getOrderCreated().getReceipt());
        hashMap.put("payment_id", safePaymentId);
        hashMap.put("signature", safeSignature);

        OnboardingViewModel onboardingViewModel = this.getModel();

        OrderResponseHandler orderResponseHandler = new OrderResponseHandler(this);
        hashMap.put("user_id", onboardingViewModel.currentUser.getUser_id());
        onboardingViewModel.loadingState.setValue(true);

        BuildersKt.launch(ViewModelKt.getViewModelScope(onboardingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyOrder(hashMap, onboardingViewModel, orderResponseHandler, null));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtilsKt.setLocale(this, CommonUtilsKt.language, false);

        // Initialize ViewModel
        OnboardingViewModel onboardingViewModel = new ViewModelProvider(this).get(OnboardingViewModel.class);

        // The model must be stored before any getModel call, because getModel throws while it is
        // unset.
        Intrinsics.checkNotNullParameter(onboardingViewModel, "<set-?>");
        this.model = onboardingViewModel;
        PaymentsBinding onboardingItemBinding = PaymentsBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(onboardingItemBinding, "inflate(layoutInflater)");

        this.setContentView(onboardingItemBinding.getRoot());

        this.getModel();
        onboardingItemBinding.onRefresh();
        onboardingItemBinding.setLifecycleOwner(this);
        onboardingItemBinding.executePendingBindings();

        this.firebaseAnalytics = AnalyticsHolder.getAnalytics();

        // Loads Razorpay's checkout ahead of time, so the later checkout.open has less work to do.
        Checkout.preload(this);

        // The image extra is optional; when present, its bytes are decoded with BitmapFactory and
        // shown in R.id.image through the view cache.
        byte[] image = this.getIntent().getByteArrayExtra("image");
        if (image != null) {

            Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
            // Look the image view up once and keep it in the view cache
            LinkedHashMap cache = this.viewCache;
            View view = (View) cache.get(R.id.image);
            if (view == null) {
                view = findViewById(R.id.image);
                if (view != null) {
                    cache.put(R.id.image, view);
                } else {
                    view = null;
                }
            }
            ((ImageView) view).setImageBitmap(bitmap);
        }
        // These three observers use this activity as LiveData owner, so they only receive updates
        // while it is started and are removed when it is destroyed.
        getModel().messageState.observe(this, new ObserverAdapter(0, this));

        getModel().loadingState.observe(this, new CallbackDispatcher(1, this));

        getModel().errorAlert.observe(this, new ResultObserver(0, this));


        String data = this.getIntent().getStringExtra("data");
        Log.d("GSK-VeltenixCreateOrder", String.valueOf(data));
        // Gson returns null for a missing or empty "data" extra, and the check on the next line
        // then throws.
        Object obj = CommonUtilsKt.gson.fromJson(data, new TypeToken<CreateOrder>() {}.getType());
        Intrinsics.checkNotNullExpressionValue(obj, "gson.fromJson(data, obje\u2026n<CreateOrder>() {}.type)");

        createOrder = (CreateOrder) obj;

        String planName = createOrder.getPlan_name();
        // plan_name must be non-null; it later forms the checkout description, for example "Plan
        // Gold".
        Intrinsics.checkNotNullParameter(planName, "<set-?>");
        this.planName = planName;

        OnboardingViewModel model = this.getModel();

        CreateOrder createOrderObj = createOrder;
        if (createOrderObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createOrder");
            return;
        }

        // Runs with the create-order response. It stores the order first because sendPaymentResult
        // and OrderRefusedAction both read it back. Status 1 opens checkout. Any other status
        // shows the response message, and the alert's action finishes with that message.
        class OrderCreatedHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                OrderCreated orderCreated = (OrderCreated) obj;
                Intrinsics.checkNotNullParameter(orderCreated, "it");
                Payments payments = Payments.this;
                payments.getClass();
                // Stored before the status check, because both branches, and later
                // sendPaymentResult, read it through getOrderCreated.
                payments.orderCreated = orderCreated;
                if (orderCreated.getStatus() == 1) {
                    Payments payments1 = Payments.this;
                    payments1.getClass();

                    // Create the event bundle
                    Bundle params = new Bundle();
                    params.putString("event_name", "create_order");

                    // Log the create_order event
                    FirebaseAnalytics firebaseAnalytics1 = payments1.firebaseAnalytics;
                    if (firebaseAnalytics1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        return Unit.INSTANCE;
                    }
                    firebaseAnalytics1.logEvent("create_order", params);
                    Checkout checkout = new Checkout();
                    checkout.setImage(R.drawable.logo);
                    // The key id and order id both come from the server response rather than from
                    // the app.
                    checkout.setKeyID(payments1.getOrderCreated().getRazorpay_key_id());
                    try {
                        PayloadHelper options = new PayloadHelper("INR", 0, payments1.getOrderCreated().getOrder_id());
                        options.setName(payments1.getString(R.string.app_name));
                        options.setDescription("Plan " + payments1.planName);
                        options.setColor("#003269");
                        // Razorpay offers the payer one retry inside checkout before reporting an
                        // error.
                        options.setRetryEnabled(true);
                        options.setRetryMaxCount(1);
                        options.setSendSmsHash(true);

                        options.setPrefillEmail(payments1.user != null ? payments1.user.getEmail() : null);
                        options.setPrefillContact(payments1.user != null ? payments1.user.getMobile() : null);

                        // Because this activity is passed as the listener, the result arrives at
                        // onPaymentSuccess or onPaymentError.
                        checkout.open(payments1, options.getJson());
                        return Unit.INSTANCE;
                    } catch (Exception e2) {
                        payments1.finishWithResult(0, "Error in payment: " + e2.getMessage());
                        return Unit.INSTANCE;
                    }
                }
                AlertHelper.showAlert(Payments.this, orderCreated.getMessage(), new OrderRefusedAction(Payments.this));
                return Unit.INSTANCE;
            }

            OrderCreatedHandler() {
                // The arity of 1 matches Function1, which takes the single OrderCreated argument.
                super(1);
            }
        }

        OrderCreatedHandler onComplete = new OrderCreatedHandler();

        // Set before the request is launched, so the loadingState observer reacts as soon as it
        // starts.
        model.loadingState.setValue(true);
        HashMap readableOrder = new HashMap<String, Object>();

        // Copy the order's JSON fields into the request map
        String json = CommonUtilsKt.gson.toJson(createOrderObj);
        try {
            // Gson leaves out null fields by default, so those keys never reach the request;
            // nested values stay as org.json objects.
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObject.get(key);
                readableOrder.put(key, value);
            }
        } catch (JSONException e) {
            // rethrow returns RuntimeException only so this line can use throw; the JSONException
            // itself propagates unchanged out of onCreate.
            throw rethrow(e);
        }

        // Add other keys
        readableOrder.put("user_id", model.currentUser.getUser_id());
        readableOrder.put("device_name", CommonUtilsKt.deviceInfo);
        readableOrder.put("device_type", "an");

        // Runs in the view model's scope, so configuration changes do not cancel the request;
        // CreateOrderTask receives the map, the model and the handler.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(model),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new CreateOrderTask(readableOrder, model, onComplete, null)
        );
    }

    @Override
    public void onPaymentError(int code, String response, PaymentData data) {
        try {
            // Only checks that error.description exists; its value is not used. A response without
            // it, such as a network failure's plain text, is sent for verification all the same.
            new JSONObject(response).getJSONObject("error").getString("description");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("GSK-Veltenix", "PaymentError " + response);
        this.sendPaymentResult(data != null ? data.getPaymentId() : null, data != null ? data.getSignature() : null);
    }

    @Override
    public void onPaymentSuccess(String paymentId, PaymentData data) {
        // Clears Razorpay's stored customer data on this device before verification starts.
        Checkout.clearUserData(this);
        this.sendPaymentResult(data != null ? data.getPaymentId() : null, data != null ? data.getSignature() : null);
    }

    /**
     * The caller reads the text from the "message" extra; result code 0 is the value of
     * Activity.RESULT_CANCELED.
     */
    public final void finishWithResult(int resultCode, String message) {
        Intent intent = new Intent();
        intent.putExtra("message", message);
        this.setResult(resultCode, intent);
        this.finish();
    }

    @Override
    public final void onBackPressed() {
        // super is not called; finishWithResult sets a cancel result with this message and then
        // finishes.
        this.finishWithResult(0, "You cancelled the payment");
    }

    /**
     * A lateinit-style guard: it throws UninitializedPropertyAccessException if called before
     * onCreate has assigned the model.
     */
    public final OnboardingViewModel getModel() {
        OnboardingViewModel model = this.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }

        return model;
    }

    /**
     * Throws until the create-order response has been stored, so verification cannot run without
     * an order id and receipt.
     */
    public final OrderCreated getOrderCreated() {
        OrderCreated created = this.orderCreated;
        if (created == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderCreated");
        }

        return created;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Shows the splash screen. onCreate inflates the layout, sets the version label and its click
 * handler, and runs ReferrerConnectTask with an InstallReferrerClient on a background thread.
 * handleDeepLink takes the first path segment of the launching intent's URI, logs it together with
 * utmSource, and launches SplashNavigationCoroutine on the IO dispatcher with that segment in a
 * shared holder. findCachedViewById and viewCache reuse the first successful lookup of the version
 * label.
 */
package com.veltenix.gskonboard.view.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.BaseActivity;

import com.android.installreferrer.api.InstallReferrerClient;

import com.veltenix.gskonboard.R;


import app.ui.binding.SplashActivityBinding;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.click.ClickHandler;

import logging.DebugLog;

import kotlinx.coroutines.Dispatchers;

import tasks.ReferrerConnectTask;

import app.coroutine.SplashNavigationCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends BaseActivity {
    public static final int DEFAULT_RESULT = 0;

    // Starts as an empty string; in this file handleDeepLink only logs it.
    public String utmSource = "";

    public LinkedHashMap viewCache;

    {
        this.viewCache = new LinkedHashMap();
    }

    // Static and takes the activity as an argument. Only the first path segment is kept: a URI
    // with path /offer/7 gives "offer", while no URI or an empty path leaves "". The segment is
    // held in a Ref.ObjectRef so the navigation coroutine receives it through a mutable holder.
    public static final void handleDeepLink(SplashActivity activity) {

        Uri data = activity.getIntent().getData();
        Ref.ObjectRef parameters = new Ref.ObjectRef();
        parameters.element = "";

        if (data != null) {
            DebugLog.log("GSK-Veltenix", "DeepLink " + data);
            List<String> pathSegments = data.getPathSegments();
            if (pathSegments.size() > 0) {
                Object value = pathSegments.get(0);
                Intrinsics.checkNotNullExpressionValue(value, "parameters.get(0)");
                parameters.element = value;
                DebugLog.log("GSK-Veltenix", "DeepLink2 " + parameters.element);
            }
        }

        DebugLog.log("GSK-Veltenix-utm_source", "" + activity.utmSource);
        // Launched in a new scope on the IO dispatcher, not in a lifecycle scope, so it is not
        // cancelled together with the activity.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashNavigationCoroutine(activity, parameters));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SplashActivityBinding binding = SplashActivityBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");

        this.setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        ((TextView) this.findCachedViewById(R.id.version_name)).setText("VERSION : 2.8");
        // The label and its click listener go through findCachedViewById, so the second call takes
        // the view from the cache.
        this.findCachedViewById(R.id.version_name).setOnClickListener(new ClickHandler(3, this));
        // A new single-thread executor is created on each onCreate, so the background task runs
        // off the main thread; its thread ends once the task is done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        InstallReferrerClient client = InstallReferrerClient.newBuilder(this).build();
        // The referrer client is created on the main thread, but connecting and reading the
        // referrer happen in the task on the executor's thread.
        executor.execute(new ReferrerConnectTask(11, this, client));
        // shutdown still lets the queued task run to the end; it only stops the executor from
        // accepting new work.
        executor.shutdown();
    }

    // Always resolves the version label, whatever id is passed.
    public final View findCachedViewById(int id) {
        LinkedHashMap cache = this.viewCache;
        Integer key = R.id.version_name;
        View view = (View) cache.get(key);
        // On a miss the view is looked up and cached only when found, so a later call looks it up
        // again.
        if (view == null) {
            view = findViewById(R.id.version_name);
            if (view != null) {
                cache.put(key, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}

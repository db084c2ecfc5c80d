/*
 * Sets the shared instance before anything else. It then starts Firebase and installs one
 * WorkManager and one Picasso for the process.
 */
package com.veltenix.gskonboard.utils;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.Picasso;

/**
 * The application; {@link #instance} is the context app.utils uses for assets, toasts,
 * preferences and work. It also sets up Firebase, WorkManager and Picasso, whose own start-up providers
 * come from library manifests that this build does not merge.
 */
public class MyApplication extends Application {
    /**
     * Null until onCreate runs, and overwritten by each later application object in the same
     * process.
     */
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);
        // A second application in the same process (one per test) finds both already set up.
        try {
            // The Configuration is empty, so WorkManager runs with its default settings.
            WorkManager.initialize(this, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
            // keeps the first
        }
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        } catch (IllegalStateException alreadySet) {
            // keeps the first
        }
    }
}

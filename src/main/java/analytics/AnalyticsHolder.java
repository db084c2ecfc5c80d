/*
 * Lazily creates a single FirebaseAnalytics instance from the default FirebaseApp's application
 * context and returns it to every caller. Double-checked locking on lock means that concurrent
 * first calls build it only once.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;


import com.google.firebase.FirebaseApp;

public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();

    public static final FirebaseAnalytics getAnalytics() {
        if (analytics == null) {
            synchronized (lock) {
                // This second check runs inside the lock, so a thread that waited here sees the
                // instance another thread has just set instead of creating a second one.
                if (analytics == null) {
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    analytics = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
                }
            }
        }
        FirebaseAnalytics result = analytics;
        Intrinsics.checkNotNull(result);
        return result;
    }
}

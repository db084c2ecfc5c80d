package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import ma.g_2;

import t7.d;

public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();

    /**
     * Double-checked locking. The volatile field lets the unlocked first check see only a fully
     * built instance.
     */
    public static final FirebaseAnalytics getAnalytics() {
        if (analytics == null) {
            synchronized (lock) {
                if (analytics == null) {
                    d firebaseApp = d.b();
                    firebaseApp.a();
                    analytics = FirebaseAnalytics.getInstance(firebaseApp.a);
                }
            }
        }
        FirebaseAnalytics result = analytics;
        g_2.c(result);
        return result;
    }
}

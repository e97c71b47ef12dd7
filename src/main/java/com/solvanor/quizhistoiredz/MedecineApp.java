/*
 * Builds the AppComponent in onCreate from a MedecineModule tied to this application, then injects
 * the application into it and opens the analytics tracker that screens share. get() turns any
 * Context into this application, so callers can reach component().
 */
package com.solvanor.quizhistoiredz;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * Holds the AppComponent that the activities inject from, and the analytics tracker they share.
 */
public class MedecineApp extends Application {

    /**
     * Static and set only in onCreate, so it is null until the application has been created.
     */
    public static Tracker tracker;

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerAppComponent.builder()
                .medecineModule(new MedecineModule(this))
                .build();
        component.inject(this);
        tracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracking_id));
    }

    public static MedecineApp get(Context context) {
        // Casts the application context, so it throws ClassCastException if that context is not a
        // MedecineApp.
        return (MedecineApp) context.getApplicationContext();
    }

    public AppComponent component() {
        return component;
    }
}

package com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno;

import android.content.Context;

import app.callbacks.BaseApp;

/**
 * The application; screens reach it through from(Context).
 */
public class MyApp extends BaseApp {

    public static MyApp from(Context context) {
        // The cast fails unless the application context is a MyApp.
        return (MyApp) context.getApplicationContext();
    }
}

/*
 * Application subclass that only defers to the default startup behavior.
 */
package com.calvanix.PinMoney;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}

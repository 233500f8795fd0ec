/*
 * Builds the shared database session at process start, before any activity runs.
 */
package com.dalvitor.app;

import android.app.Application;

import com.dalvitor.common.manager.ThirdLibManager;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ThirdLibManager.INSTANCE.init(this);
    }
}

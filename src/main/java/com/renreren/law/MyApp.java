/*
 * Sets up process-wide state once, when the application starts. The application context goes into
 * a static field, and AppUtil is told the foreground activity each time an activity is created or
 * resumed. Then a greenDAO session opens on renreren.db, and the WeChat login, PRDownloader, the
 * logger and the NIM configuration are initialized in that order. Other code reaches the context
 * through getContext and the database through getDaoSession, and both hold values only after
 * onCreate has run.
 */
package com.renreren.law;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.downloader.PRDownloader;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.renreren.law.gen.DaoMaster;
import com.renreren.law.gen.DaoSession;
import com.renreren.law.utils.AppUtil;
import com.renreren.law.utils.SDKConfig;
import com.renreren.law.utils.WechatLogin;

public class MyApp extends Application {

    /**
     * Set in onCreate, so getContext returns null if it is called before that.
     */
    private static Context context;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Only creation and resume update the current activity; every other callback is left
        // empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppUtil.setCurrentActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                AppUtil.setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // DevOpenHelper drops and recreates every table when the schema version rises, so the
        // stored search history is lost on such an upgrade.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "renreren.db").getWritableDb()).newSession();
        WechatLogin.initWx(this);
        PRDownloader.initialize(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        SDKConfig.initNIMConfig(this);
    }

    public static Context getContext() {
        return context;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}

package com.sylator.xhouse.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.p2p.core.P2PHandler;
import com.sylator.xhouse.camera.P2PListener;
import com.sylator.xhouse.camera.SettingListener;
import com.sylator.xhouse.common.utils.MultiLanguageUtil;
import com.sylator.xhouse.db.DaoMaster;
import com.sylator.xhouse.db.DaoSession;

/**
 * The application: keeps itself for getInstances(), sets up the language, the camera SDK's
 * listeners and the local greenDAO database, and counts started activities so that the code can tell whether the app
 * runs in the background.
 */
public class XHouseApplication extends Application {
    private static XHouseApplication instances;
    private DaoSession daoSession;
    private int startedActivities;

    public static XHouseApplication getInstances() {
        return instances;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        MultiLanguageUtil.init(this);
        // The camera SDK answers every camera request through these two listeners.
        P2PHandler.getInstance().p2pInit(this, new P2PListener(), new SettingListener());
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "xhouse.db").getWritableDb()).newSession();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public boolean isRunInBackground() {
        return startedActivities <= 0;
    }
}

/*
 * Application that builds the single app-wide AppComponent and keeps static access to itself for
 * code without a Context.
 */
package com.hospital.orthopedics.base;

import android.app.Activity;
import android.app.Application;

import com.hospital.orthopedics.dg.component.AppComponent;
import com.hospital.orthopedics.dg.component.DaggerAppComponent;
import com.hospital.orthopedics.dg.module.AppModule;
import com.hospital.orthopedics.dg.module.HttpModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局Application：记录打开的Activity，创建一次AppComponent，并为工具类提供全局Context
 */
public class BaseApplication extends Application {
    /**
     * Set in onCreate and null before it, so static getters give null until the application
     * starts.
     */
    private static BaseApplication application;
    private static AppComponent appComponent;
    private List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Built once per process; every ActivityComponent depends on this instance for its
        // singletons.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
    }

    public static BaseApplication getApplication() {
        return application;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Keeps a strong reference until removeActvity is called, so each add needs a matching remove.
     */
    public void addActvity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * Removes by equality, and only the first match.
     */
    public void removeActvity(Activity activity) {
        activityList.remove(activity);
    }
}

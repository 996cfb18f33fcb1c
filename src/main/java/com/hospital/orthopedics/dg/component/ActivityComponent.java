/*
 * Per-activity Dagger component that takes singletons from AppComponent and injects the listed
 * activities.
 */
package com.hospital.orthopedics.dg.component;

import android.app.Activity;

import com.hospital.orthopedics.dg.module.ActivityModule;
import com.hospital.orthopedics.dg.scope.ActivityScope;
import com.hospital.orthopedics.main.LoginActivity;
import com.hospital.orthopedics.main.RegisterActivity;
import com.hospital.orthopedics.ui.home.OnLineVisitsActivity;
import com.hospital.orthopedics.ui.home.OnLineVisitsInfoActivity;
import com.hospital.orthopedics.ui.my.ChangePassWordActivity;
import com.hospital.orthopedics.ui.my.HelpActivity;

import dagger.Component;

/**
 * Scoped to one activity, so scoped bindings are shared only inside one built component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Exposes the activity bound by ActivityModule to anything that depends on this component.
     */
    Activity getActivity();

    /**
     * Each injectable activity needs its own overload here, and an activity without one cannot
     * call inject.
     */
    void inject(RegisterActivity registerActivity);

    void inject(LoginActivity loginActivity);

    void inject(ChangePassWordActivity changePassWordActivity);

    void inject(HelpActivity helpActivity);

    void inject(OnLineVisitsInfoActivity onLineVisitsInfoActivity);

    void inject(OnLineVisitsActivity onLineVisitsActivity);
}

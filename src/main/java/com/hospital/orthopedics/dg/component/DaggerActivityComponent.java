/*
 * Implements ActivityComponent by wiring presenters into activities. The Builder must receive both
 * an ActivityModule and an AppComponent before build; the component then keeps a cached Activity
 * provider and the AppComponent reference. Each inject call creates a new presenter around the
 * AppComponent's DataManager and stores it into the activity through MvpActivity_MembersInjector,
 * so no presenter is shared between activities or between repeated inject calls.
 */
package com.hospital.orthopedics.dg.component;

import android.app.Activity;

import com.hospital.orthopedics.base.MvpActivity_MembersInjector;
import com.hospital.orthopedics.dg.module.ActivityModule;
import com.hospital.orthopedics.dg.module.ActivityModule_ProvideActivityFactory;
import com.hospital.orthopedics.main.LoginActivity;
import com.hospital.orthopedics.main.RegisterActivity;
import com.hospital.orthopedics.presenter.user.ChangePwdPresenter;
import com.hospital.orthopedics.presenter.user.KeShiPresenter;
import com.hospital.orthopedics.presenter.user.LoginPresenter;
import com.hospital.orthopedics.ui.home.OnLineVisitsActivity;
import com.hospital.orthopedics.ui.home.OnLineVisitsInfoActivity;
import com.hospital.orthopedics.ui.my.ChangePassWordActivity;
import com.hospital.orthopedics.ui.my.HelpActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 基于Activity进行注入
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Source of the DataManager for every presenter built here; set once in initialize from the
     * Builder.
     */
    private AppComponent appComponent;

    /**
     * Wrapped in DoubleCheck, so the first get() calls the module's factory and every later call
     * returns that same Activity.
     */
    private Provider<Activity> provideActivityProvider;

    private DaggerActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private LoginPresenter getLoginPresenter() {
        // checkNotNull throws NullPointerException with this message if the AppComponent hands
        // back null, so a broken graph fails at injection time rather than later inside the
        // presenter.
        return new LoginPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }
    private ChangePwdPresenter getChangePwdPresenter() {
        return new ChangePwdPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }


    private KeShiPresenter getKeShiPresenter() {
        return new KeShiPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // After this call the component holds no reference to the Builder itself; it keeps only
        // the provider and the AppComponent.
        this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
        this.appComponent = builder.appComponent;
    }
    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
        injectRegisterActivity(registerActivity);
    }
    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(ChangePassWordActivity changePassWordActivity) {
        injectChangePassWordActivity(changePassWordActivity);
    }

    @Override
    public void inject(HelpActivity helpActivity) {
        injectHelpActivity(helpActivity);
    }

    /**
     * Performs no injection, so the activity's presenter field is left unchanged by this call.
     */
    @Override
    public void inject(OnLineVisitsInfoActivity onLineVisitsInfoActivity) {
    }

    @Override
    public void inject(OnLineVisitsActivity onLineVisitsActivity) {
        injectOnLineVisitsActivity(onLineVisitsActivity);
    }


    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
        // Register and login screens both receive a LoginPresenter, but each call builds its own
        // instance.
        MvpActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
        return instance;
    }
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        MvpActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
        return instance;
    }
    private ChangePassWordActivity injectChangePassWordActivity(ChangePassWordActivity instance) {
        MvpActivity_MembersInjector.injectMPresenter(instance, getChangePwdPresenter());
        return instance;
    }
    private HelpActivity injectHelpActivity(HelpActivity instance) {
        // HelpActivity is given a ChangePwdPresenter, the same presenter type as the password
        // screen.
        MvpActivity_MembersInjector.injectMPresenter(instance, getChangePwdPresenter());
        return instance;
    }
    private OnLineVisitsActivity injectOnLineVisitsActivity(OnLineVisitsActivity instance) {
        MvpActivity_MembersInjector.injectMPresenter(instance, getKeShiPresenter());
        return instance;
    }


    public static final class Builder {
        private ActivityModule activityModule;

        private AppComponent appComponent;

        // 构造函数私有化
        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException naming the missing piece; unlike the app
         * component's builder, neither dependency has a default.
         */
        public ActivityComponent build() {
            if (activityModule == null) throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            if (appComponent == null) throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            return new DaggerActivityComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // Rejects null immediately with NullPointerException, so build's null check only
            // catches a setter that was never called.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

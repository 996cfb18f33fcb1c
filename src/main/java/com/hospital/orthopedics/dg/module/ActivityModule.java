/*
 * Dagger module that binds the current Activity for activity-scoped injection.
 */
package com.hospital.orthopedics.dg.module;

import android.app.Activity;

import com.hospital.orthopedics.dg.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Returns the same stored activity for the whole life of the component.
     */
    @Provides
    @ActivityScope
    Activity provideActivity() {
        return mActivity;
    }
}

/*
 * Application-level Dagger module for the application instance, the HTTP helper and the
 * DataManager, each one a singleton.
 */
package com.hospital.orthopedics.dg.module;

import com.hospital.orthopedics.base.BaseApplication;
import com.hospital.orthopedics.model.http.DataManager;
import com.hospital.orthopedics.model.http.HttpHelper;
import com.hospital.orthopedics.model.http.HttpHelperImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final BaseApplication application;

    public AppModule(BaseApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    BaseApplication provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(HttpHelperImpl httpHelper) {
        return httpHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper) {
        return new DataManager(httpHelper);
    }
}

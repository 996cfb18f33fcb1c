/*
 * Singleton-scoped Dagger component built from AppModule and HttpModule; it exposes the
 * application object and the shared DataManager that activity components draw on.
 */
package com.hospital.orthopedics.dg.component;

import com.hospital.orthopedics.base.BaseApplication;
import com.hospital.orthopedics.dg.module.AppModule;
import com.hospital.orthopedics.dg.module.HttpModule;
import com.hospital.orthopedics.model.http.DataManager;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {


  BaseApplication getContext();  // 提供App的Context

  DataManager getDataManager(); //数据中心

}

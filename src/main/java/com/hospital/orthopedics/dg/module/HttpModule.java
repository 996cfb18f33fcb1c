/*
 * Network module that builds singleton OkHttp and Retrofit instances and the AppApi service, in
 * that order.
 */
package com.hospital.orthopedics.dg.module;

import com.hospital.orthopedics.model.http.AppApi;
import com.hospital.orthopedics.model.http.HttpClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {
    /**
     * Retrofit requires the base URL to end with "/", and relative endpoint paths resolve against
     * it.
     */
    private static final String BASE_URL = "https://app.hospital.example:5202/Api/";

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        // Starts from the shared HttpClient instance, and OkHttp's newBuilder keeps that client's
        // connection pool and settings.
        return HttpClient.getInstance().newBuilder();
    }

    @Singleton
    @Provides
    OkHttpClient provideZLClient(OkHttpClient.Builder builder) {
        return builder.build();
    }

    @Singleton
    @Provides
    Retrofit provideZLRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // Gson parses responses and the RxJava2 adapter lets AppApi methods return Observables.
        return builder.baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    AppApi provideZLService(Retrofit retrofit) {
        // Retrofit makes one proxy for AppApi that all injected users share.
        return retrofit.create(AppApi.class);
    }
}

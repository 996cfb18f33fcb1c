/*
 * Builds and holds the app-wide object graph: application object, HTTP client and Retrofit setup,
 * the API service, an HttpHelper and the DataManager on top. Providers are created once in
 * initialize, each wrapping the ones it depends on, and all but the HttpHelperImpl factory are
 * wrapped in DoubleCheck so each object is made on first request and then reused. getDataManager
 * is the entry point that pulls the whole network chain into being.
 */
package com.hospital.orthopedics.dg.component;

import com.hospital.orthopedics.base.BaseApplication;
import com.hospital.orthopedics.dg.module.AppModule;
import com.hospital.orthopedics.dg.module.AppModule_ProvideApplicationContextFactory;
import com.hospital.orthopedics.dg.module.AppModule_ProvideDataManagerFactory;
import com.hospital.orthopedics.dg.module.AppModule_ProvideHttpHelperFactory;
import com.hospital.orthopedics.dg.module.HttpModule;
import com.hospital.orthopedics.dg.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.hospital.orthopedics.dg.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.hospital.orthopedics.dg.module.HttpModule_ProvideZLClientFactory;
import com.hospital.orthopedics.dg.module.HttpModule_ProvideZLRetrofitFactory;
import com.hospital.orthopedics.dg.module.HttpModule_ProvideZLServiceFactory;
import com.hospital.orthopedics.model.http.AppApi;
import com.hospital.orthopedics.model.http.DataManager;
import com.hospital.orthopedics.model.http.HttpHelper;
import com.hospital.orthopedics.model.http.HttpHelperImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 对数据进行注入
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<BaseApplication> provideApplicationContextProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

    private Provider<OkHttpClient> provideZLClientProvider;

    private Provider<Retrofit> provideZLRetrofitProvider;

    private Provider<AppApi> provideZLServiceProvider;

    /**
     * Not wrapped in DoubleCheck, but within this component it is only read through
     * provideHttpHelperProvider, which caches its result, so one HttpHelperImpl is built.
     */
    private HttpHelperImpl_Factory httpHelperImplProvider;

    private Provider<HttpHelper> provideHttpHelperProvider;

    private Provider<DataManager> provideDataManagerProvider;

    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Order matters: each factory captures the provider objects passed to it, so a provider
        // must be assigned before any line that hands it on; moving, say, the client line below
        // the Retrofit line would pass null into the Retrofit factory.
        this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
        this.provideRetrofitBuilderProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));
        this.provideOkHttpBuilderProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));
        // The OkHttpClient is built from the cached OkHttpClient.Builder, and the Retrofit below
        // combines the cached Retrofit.Builder with that client.
        this.provideZLClientProvider = DoubleCheck.provider(HttpModule_ProvideZLClientFactory.create(builder.httpModule, provideOkHttpBuilderProvider));
        this.provideZLRetrofitProvider = DoubleCheck.provider(HttpModule_ProvideZLRetrofitFactory.create(builder.httpModule, provideRetrofitBuilderProvider, provideZLClientProvider));
        this.provideZLServiceProvider = DoubleCheck.provider(HttpModule_ProvideZLServiceFactory.create(builder.httpModule, provideZLRetrofitProvider));
        this.httpHelperImplProvider = HttpHelperImpl_Factory.create(provideZLServiceProvider);
        this.provideHttpHelperProvider = DoubleCheck.provider(AppModule_ProvideHttpHelperFactory.create(builder.appModule, httpHelperImplProvider));
        // DataManager sits on top of the chain: its first get() triggers HttpHelper, which
        // triggers the AppApi service, Retrofit, client and builders in turn.
        this.provideDataManagerProvider = DoubleCheck.provider(AppModule_ProvideDataManagerFactory.create(builder.appModule, provideHttpHelperProvider));
    }

    @Override
    public BaseApplication getContext() {
        return provideApplicationContextProvider.get();
    }

    @Override
    public DataManager getDataManager() {
        return provideDataManagerProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private HttpModule httpModule;

        private Builder() {
        }


        public AppComponent build() {
            if (appModule == null) throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            // HttpModule falls back to a new default instance when not supplied, while AppModule
            // has no default and must be set.
            if (httpModule == null) this.httpModule = new HttpModule();
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder httpModule(HttpModule httpModule) {
            this.httpModule = Preconditions.checkNotNull(httpModule);
            return this;
        }

    }
}

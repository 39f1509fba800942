package com.aldatia.base_app.di.modules;

import com.aldatia.base_app.BuildConfig;
import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ResponseCallAdapterFactory;

/**
 * Builds the study API's Retrofit instances from a client provider and the shared Gson provider;
 * caseIndex picks the binding. Index 1 is the long-timeout Retrofit, over the long-timeout client.
 * The base url is the build's; AuthenticationInterceptor moves each request to the server the user chose.
 */
public final class RetrofitFactory implements Provider {
    public final int caseIndex;
    public final Provider okHttpClientProvider;
    public final Provider gsonProvider;

    public RetrofitFactory(Provider okHttpClientProvider, Provider gsonProvider, int i) {
        this.caseIndex = i;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 1:
                OkHttpClient okHttpClient = (OkHttpClient) this.okHttpClientProvider.get();
                Gson gson = (Gson) this.gsonProvider.get();
                // ApiResponse return types go through ResponseCallAdapterFactory; bodies are Gson.
                return new Retrofit.Builder()
                        .baseUrl(BuildConfig.API_BASE_URL)
                        .client(okHttpClient)
                        .addCallAdapterFactory(new ResponseCallAdapterFactory())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();
            default:
                throw new IllegalArgumentException("No Retrofit binding " + this.caseIndex);
        }
    }
}

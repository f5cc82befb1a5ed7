/*
 * Builds the Retrofit instances that the screens use to reach the server. Each getRetrofit call
 * makes a new Retrofit over the one shared OkHttpClient. That client's interceptor adds the stored
 * token header, Gson converts bodies, and results come back as RxJava 2 observables.
 * mapToRequestBody turns a parameter map into the JSON body the API methods take.
 */
package com.renreren.law.http;

import com.google.gson.Gson;
import com.renreren.law.BuildConfig;
import com.renreren.law.utils.UserDefaults;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtil {

    /** Sends the stored token with every request, read anew each time. */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("token", UserDefaults.getToken())
                    .build()))
            .build();

    /**
     * BuildConfig.base_url, unless the system property base_url points elsewhere.
     */
    public static String baseUrl() {
        return System.getProperty("base_url", BuildConfig.base_url);
    }

    public static Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RequestBody mapToRequestBody(Map<?, ?> map) {
        // Serializes with a new Gson on each call; for example, a map holding pageIndex 2 becomes
        // {"pageIndex":2}.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }
}

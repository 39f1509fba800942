package org.gallarel.android.sdk.internal.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.internal.di.MoshiProvider
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the clients of the homeserver's REST API: one OkHttp client for the process, Retrofit
 * instances per base URL, with the session's access token added when there is one.
 */
object RetrofitFactory {

    /** Sync requests wait up to this long for the homeserver's long-poll answer. */
    private const val READ_TIMEOUT_S = 60L

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_S, TimeUnit.SECONDS)
                .writeTimeout(READ_TIMEOUT_S, TimeUnit.SECONDS)
                .build()
    }

    /** A Retrofit on [baseUrl]; with [accessToken], each request carries it as a bearer token. */
    fun create(baseUrl: String, accessToken: String? = null): Retrofit {
        val client = if (accessToken == null) {
            okHttpClient
        } else {
            okHttpClient.newBuilder().addInterceptor(AccessTokenInterceptor(accessToken)).build()
        }
        return Retrofit.Builder()
                .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(MoshiProvider.providesMoshi()))
                .build()
    }

    private class AccessTokenInterceptor(private val accessToken: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain) = chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build()
        )
    }
}

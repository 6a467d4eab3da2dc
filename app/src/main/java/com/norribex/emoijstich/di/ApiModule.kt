/*
 * Supplies the network layer to the singleton component: an OkHttp builder with two interceptors,
 * one Retrofit service per API interface built on it, and ApiHelperImpl bound as ApiHelper. Both
 * services share the lazily read base URL.
 */
package com.norribex.emoijstich.di

import android.content.Context
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.api.ApiHelper
import com.norribex.emoijstich.data.api.ApiHelperImpl
import com.norribex.emoijstich.data.api.ApiPackDetailService
import com.norribex.emoijstich.data.api.ApiPackService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    /**
     * The sticker server's address, the setting R.string.api_base_url. The providers here take no
     * Context (their factories are fixed), so it is read from the running application.
     */
    val baseUrl: String by lazy {
        // lazy defers the lookup until the first service is built, after the application exists.
        // invoke gets null as its receiver because currentApplication is static.
        val application = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context
        application.getString(R.string.api_base_url)
    }

    /**
     * Not scoped, so each service receives its own builder. Interceptors run in the order added,
     * with ApiInterceptor(0) first.
     */
    @Provides
    fun provideOkHttpClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(ApiInterceptor(0))
        .addInterceptor(ApiInterceptor(1))

    @Provides
    @Singleton
    fun provideApiPackService(okHttpClientBuilder: OkHttpClient.Builder): ApiPackService =
        retrofit(okHttpClientBuilder).create(ApiPackService::class.java)

    @Provides
    @Singleton
    fun provideApiPackDetailService(okHttpClientBuilder: OkHttpClient.Builder): ApiPackDetailService =
        retrofit(okHttpClientBuilder).create(ApiPackDetailService::class.java)

    /**
     * Callers that ask for ApiHelper get the ApiHelperImpl instance the component supplies.
     */
    @Provides
    @Singleton
    fun provideApiService(apiHelper: ApiHelperImpl): ApiHelper = apiHelper

    /**
     * Each call builds a new OkHttpClient, so the two services do not share a client.
     */
    private fun retrofit(okHttpClientBuilder: OkHttpClient.Builder): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClientBuilder.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(FlowCallAdapterFactory())
        .build()

    /**
     * Forwards a rebuilt copy of the request with the same method and body. JvmStatic exposes it
     * as a static method to Java callers.
     */
    @JvmStatic
    fun proceedWithSameMethod(chain: Interceptor.Chain): Response {
        val original = chain.request()
        return chain.proceed(original.newBuilder().method(original.method, original.body).build())
    }

    @JvmStatic
    fun proceedUnchanged(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

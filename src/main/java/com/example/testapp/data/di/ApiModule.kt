/*
 * Hilt module that builds the app's single HTTP client and API service. provideOkHttpClientBuilder
 * creates one shared OkHttpClient.Builder with 60-second timeouts. provideApiService adds
 * CustomInterceptor to that same builder, builds the client, and wraps it in Retrofit with Gson
 * conversion and Flow call adaptation to produce ApiService.
 */
package com.example.testapp.data.di

import com.example.testapp.data.remote.adpter.FlowCallAdapterFactory
import com.example.testapp.data.remote.api.ApiService
import com.example.testapp.data.remote.intercepter.CustomInterceptor
import com.example.testapp.utils.ContentServer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {
    @Provides
    @Singleton
    fun provideOkHttpClientBuilder(): OkHttpClient.Builder {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
            .callTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
        // This interceptor forwards each request unchanged.
        builder.interceptors().add { chain -> chain.proceed(chain.request()) }
        return builder
    }

    @Provides
    @Singleton
    fun provideApiService(okHttpClientBuilder: OkHttpClient.Builder): ApiService {
        // This mutates the shared singleton builder, so CustomInterceptor runs after the
        // pass-through interceptor, and because both providers are singletons it is added once.
        okHttpClientBuilder.interceptors().add(CustomInterceptor())
        return Retrofit.Builder().baseUrl(ContentServer.apiUrl)
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(FlowCallAdapterFactory.create())
            .build().create(ApiService::class.java)

    }

}

/*
 * Builds a Retrofit instance for one base URL and hands out implementations of API interfaces from
 * it. Callers fill a Builder with the base URL, logging level and interceptor lists, then call
 * build(), which passes the Builder itself to RetrofitProvider. The retrofit property is created
 * while the constructor runs, so every Builder setting must be in place before build(). Responses
 * are parsed by Moshi with Kotlin reflection adapters in lenient mode.
 */
package com.telmera.vzcauth.network

import android.util.Log
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitProvider(private val builder: Builder) {
    class Builder(
    ) {
        /**
         * Defaults to BASIC until loggingLevel() sets another level.
         */
        internal var loggingLevel = HttpLoggingInterceptor.Level.BASIC!!
        /**
         * Must be set through baseUrl() before build(), or reading it while the provider is built
         * throws UninitializedPropertyAccessException.
         */
        internal lateinit var baseUrl: String
        internal val interceptors: MutableList<Interceptor> = arrayListOf()
        internal val networkInterceptors: MutableList<Interceptor> = arrayListOf()

        /**
         * A null level throws IllegalArgumentException rather than silently keeping the current
         * level.
         */
        fun loggingLevel(loggingLevel: HttpLoggingInterceptor.Level?) =
            apply { if (loggingLevel == null) throw IllegalArgumentException("loggingLevel == null") else this.loggingLevel = loggingLevel }

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }
        fun build(): RetrofitProvider =
            RetrofitProvider(this)
    }

    private val retrofit: Retrofit = Retrofit.Builder().client(client()).baseUrl(builder.baseUrl)
        .addConverterFactory(
            MoshiConverterFactory.create(
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory()).build()
            ).asLenient()
        ).build()

    fun <T> create(api: Class<T>): T {
        return retrofit.create(api)
    }

    /**
     * The logging interceptor is added first, so it runs ahead of the caller's application
     * interceptors in the chain. Connect, read and write timeouts are each 30 seconds.
     */
    private fun client(): OkHttpClient {
        // This local shadows the provider's Builder, which is why the lines below reach it through
        // this.builder.
        val builder =
            OkHttpClient.Builder().addInterceptor(logging(this.builder.loggingLevel))
                .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
        this.builder.interceptors.forEach {
            builder.addInterceptor(it)
        }
        this.builder.networkInterceptors.forEach {
            builder.addNetworkInterceptor(it)
        }
        return builder.build()
    }

    private fun logging(level: HttpLoggingInterceptor.Level): HttpLoggingInterceptor {
        // Sends each log line to Android's debug log under the tag "OkHttp".
        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Log.d("OkHttp", message)
            }
        })
        interceptor.level = level
        return interceptor
    }
}

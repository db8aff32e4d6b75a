/*
 * Builds the shared networking pieces the API providers use: two OkHttpClient instances with
 * different interceptor chains, one Gson converter that knows Joda DateTime, and one
 * Retrofit.Builder. The builder's base URL comes from EnvironmentSelector when the singleton is
 * first created. NetworkApisModule then combines this builder with one of the clients.
 */
package com.briratro.redbull.network.di

import android.content.Context
import com.briratro.redbull.network.Authenticated
import com.briratro.redbull.network.EnvironmentSelector
import com.briratro.redbull.network.Unauthenticated
import com.briratro.redbull.network.converters.DateTimeTypeConverter
import com.briratro.redbull.network.interceptor.AuthenticationInterceptor
import com.briratro.redbull.network.interceptor.DeviceInfoInterceptor
import com.briratro.redbull.network.interceptor.HttpErrorInterceptor
import com.briratro.redbull.network.interceptor.TokenRenewalInterceptor
import com.briratro.redbull.status.AuthorizedState
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Singleton
    @Authenticated
    @Provides
    fun providesAuthenticatedOkHttpClient(
        authorizedState: AuthorizedState,
        @ApplicationContext context: Context,
        eventBus: EventBus,
        tokenRenewalInterceptor: TokenRenewalInterceptor,
        networkUseCase: NetworkUseCase
    ): OkHttpClient {
        // The authenticated chain runs its interceptors in the order they are added:
        // authentication, then device info, then HTTP errors, then token renewal. Responses pass
        // back through them in reverse order.
        val authenticationInterceptor = AuthenticationInterceptor(authorizedState)
        val deviceInfoInterceptor = DeviceInfoInterceptor()
        // This client passes true for the third argument, and the unauthenticated client passes
        // false.
        val httpErrorInterceptor = HttpErrorInterceptor(context, eventBus, true, networkUseCase)

        return OkHttpClient.Builder()
            .addInterceptor(authenticationInterceptor)
            .addInterceptor(deviceInfoInterceptor)
            .addInterceptor(httpErrorInterceptor)
            .addInterceptor(tokenRenewalInterceptor)
            .build()
    }

    @Singleton
    @Unauthenticated
    @Provides
    fun providesUnauthenticatedOkHttpClient(
        @ApplicationContext context: Context,
        eventBus: EventBus,
        networkUseCase: NetworkUseCase
    ): OkHttpClient {
        val deviceInfoInterceptor = DeviceInfoInterceptor()
        // Unlike the authenticated chain, the error interceptor comes before the device info
        // interceptor here, and no authentication or token renewal interceptor is added.
        val httpErrorInterceptor = HttpErrorInterceptor(context, eventBus, false, networkUseCase)
        return OkHttpClient.Builder()
            .addInterceptor(httpErrorInterceptor)
            .addInterceptor(deviceInfoInterceptor)
            .build()
    }

    @Singleton
    @Provides
    fun providesGsonConverterFactory(): Converter.Factory {
        val builder = GsonBuilder()
        // Without this adapter Gson would try to map DateTime reflectively. With it,
        // DateTimeTypeConverter handles those fields in every request and response body.
        builder.registerTypeAdapter(DateTime::class.java, DateTimeTypeConverter())
        return GsonConverterFactory.create(builder.create())
    }

    @Singleton
    @Provides
    fun providesRetrofitBuilder(
        converterFactory: Converter.Factory,
        environmentSelector: EnvironmentSelector
    ): Retrofit.Builder {
        // baseUrl throws if the stored string is not a valid HTTP URL. The URL is fixed for the
        // life of this singleton.
        return Retrofit.Builder()
            .baseUrl(environmentSelector.getSelectedHost())
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }
}

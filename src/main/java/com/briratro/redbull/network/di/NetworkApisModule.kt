/*
 * Builds a Retrofit service proxy for each API interface from the shared Retrofit.Builder and one
 * of the two OkHttpClient instances. Most services are bound without a qualifier but use the
 * @Authenticated client, so their callers inject them plainly. ConfigurationApi is bound twice,
 * once under each qualifier, and callers must name the qualifier to pick one. SessionApi is bound
 * only as @Unauthenticated. Each binding is @Singleton, so a service proxy is created once and
 * then reused.
 */
package com.briratro.redbull.network.di

import com.briratro.redbull.network.Authenticated
import com.briratro.redbull.network.Unauthenticated
import com.briratro.redbull.network.service.AssignmentApi
import com.briratro.redbull.network.service.CertificationApi
import com.briratro.redbull.network.service.ConfigurationApi
import com.briratro.redbull.network.service.EventApi
import com.briratro.redbull.network.service.InspectionApi
import com.briratro.redbull.network.service.MalfunctionCheckApi
import com.briratro.redbull.network.service.OnDemandReconciliationApi
import com.briratro.redbull.network.service.PowerDiagnosticApi
import com.briratro.redbull.network.service.ProposalApi
import com.briratro.redbull.network.service.SendEldReportApi
import com.briratro.redbull.network.service.SessionApi
import com.briratro.redbull.network.service.StatusChangeApi
import com.briratro.redbull.network.service.StatusTotalsApi
import com.briratro.redbull.network.service.UpdateUnidentifiedMilesProposalApi
import com.briratro.redbull.network.service.VehicleApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class NetworkApisModule {

    /**
     * This binding and the next one share the ConfigurationApi type, so the qualifier on the
     * provider is what keeps them apart in the graph.
     */
    @Singleton
    @Unauthenticated
    @Provides
    fun providesUnauthenticatedConfigurationApi(
        retrofitBuilder: Retrofit.Builder,
        @Unauthenticated unauthenticatedOkHttpClient: OkHttpClient
    ): ConfigurationApi {
        // Every provider here gets the same singleton builder, so client() changes that shared
        // builder. Calling build() straight after client() is what ties this Retrofit to the
        // client just set. Splitting the two calls could let another provider's client end up in
        // this one.
        return retrofitBuilder.client(unauthenticatedOkHttpClient).build().create(ConfigurationApi::class.java)
    }

    @Singleton
    @Authenticated
    @Provides
    fun providesAuthenticatedConfigurationApi(
        retrofitBuilder: Retrofit.Builder,
        @Authenticated okHttpClient: OkHttpClient
    ): ConfigurationApi {
        return retrofitBuilder.client(okHttpClient).build().create(ConfigurationApi::class.java)
    }

    @Singleton
    @Provides
    fun providesSendEldReportApi(retrofitBuilder: Retrofit.Builder, @Authenticated okHttpClient: OkHttpClient): SendEldReportApi {
        return retrofitBuilder.client(okHttpClient).build().create(SendEldReportApi::class.java)
    }

    @Singleton
    @Provides
    fun providesVehicleApi(retrofitBuilder: Retrofit.Builder, @Authenticated okHttpClient: OkHttpClient): VehicleApi {
        return retrofitBuilder.client(okHttpClient).build().create(VehicleApi::class.java)
    }

    @Singleton
    @Provides
    fun providesMalfunctionCheckApi(
        retrofitBuilder: Retrofit.Builder,
        @Authenticated okHttpClient: OkHttpClient
    ): MalfunctionCheckApi {
        return retrofitBuilder.client(okHttpClient).build().create(MalfunctionCheckApi::class.java)
    }

    @Singleton
    @Provides
    fun providesStatusTotalsApi(retrofitBuilder: Retrofit.Builder, @Authenticated okHttpClient: OkHttpClient): StatusTotalsApi {
        return retrofitBuilder.client(okHttpClient).build().create(StatusTotalsApi::class.java)
    }

    @Singleton
    @Provides
    fun providesUpdateUnidentifiedMilesProposalApi(
        retrofitBuilder: Retrofit.Builder,
        @Authenticated okHttpClient: OkHttpClient
    ): UpdateUnidentifiedMilesProposalApi {
        return retrofitBuilder.client(okHttpClient).build().create(UpdateUnidentifiedMilesProposalApi::class.java)
    }

    @Singleton
    @Provides
    fun providesOnDemandReconciliationApi(retrofitBuilder: Retrofit.Builder, @Authenticated okHttpClient: OkHttpClient): OnDemandReconciliationApi {
        return retrofitBuilder.client(okHttpClient).build().create(OnDemandReconciliationApi::class.java)
    }

    @Singleton
    @Provides
    fun providesEventApi(retrofitBuilder: Retrofit.Builder, @Authenticated okHttpClient: OkHttpClient): EventApi {
        return retrofitBuilder.client(okHttpClient).build().create(EventApi::class.java)
    }

    @Singleton
    @Provides
    fun providesCertificationApi(retrofitBuilder: Retrofit.Builder, @Authenticated okHttpClient: OkHttpClient): CertificationApi {
        return retrofitBuilder.client(okHttpClient).build().create(CertificationApi::class.java)
    }

    @Singleton
    @Provides
    fun providesInspectionApi(retrofitBuilder: Retrofit.Builder, @Authenticated okHttpClient: OkHttpClient): InspectionApi {
        return retrofitBuilder.client(okHttpClient).build().create(InspectionApi::class.java)
    }

    @Singleton
    @Provides
    fun providesAssignmentApi(retrofitBuilder: Retrofit.Builder, @Authenticated okHttpClient: OkHttpClient): AssignmentApi {
        return retrofitBuilder.client(okHttpClient).build().create(AssignmentApi::class.java)
    }

    @Singleton
    @Provides
    fun providesStatusChangeApi(retrofitBuilder: Retrofit.Builder, @Authenticated okHttpClient: OkHttpClient): StatusChangeApi {
        return retrofitBuilder.client(okHttpClient).build().create(StatusChangeApi::class.java)
    }

    @Singleton
    @Provides
    fun providesProposalApi(retrofitBuilder: Retrofit.Builder, @Authenticated okHttpClient: OkHttpClient): ProposalApi {
        return retrofitBuilder.client(okHttpClient).build().create(ProposalApi::class.java)
    }

    @Singleton
    @Provides
    fun providesPowerDiagnosticApi(retrofitBuilder: Retrofit.Builder, @Authenticated okHttpClient: OkHttpClient): PowerDiagnosticApi {
        return retrofitBuilder.client(okHttpClient).build().create(PowerDiagnosticApi::class.java)
    }

    @Singleton
    @Unauthenticated
    @Provides
    fun providesUnauthenticatedSessionApi(retrofitBuilder: Retrofit.Builder, @Unauthenticated okHttpClient: OkHttpClient): SessionApi {
        // The client has no authentication or token renewal interceptor, so session calls here
        // carry no authorization from AuthorizedState.
        return retrofitBuilder.client(okHttpClient).build().create(SessionApi::class.java)
    }
}

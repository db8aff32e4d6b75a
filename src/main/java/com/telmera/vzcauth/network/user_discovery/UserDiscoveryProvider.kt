/*
 * Calls the discovery endpoint under the given base URL for a username, and reports either the
 * returned platform and region list or a failure. Each call builds a new Retrofit client with
 * basic HTTP logging, and the result arrives asynchronously through enqueue.
 */
package com.telmera.vzcauth.network.user_discovery

import com.telmera.vzcauth.data.Location
import com.telmera.vzcauth.network.RetrofitProvider
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserDiscoveryProvider : IUserDiscoveryProvider {

    override fun discoverUserPlatformRegionList(
        baseUrl: String,
        username: String,
        callback: IUserDiscoveryProvider.DiscoveryCallback
    ) {
        RetrofitProvider.Builder().baseUrl(baseUrl).loggingLevel(HttpLoggingInterceptor.Level.BASIC)
            .build().create(UserDiscoveryApi::class.java)
            .discover(username).enqueue(object : Callback<List<Location>> {
                override fun onResponse(call: Call<List<Location>>, response: Response<List<Location>>) {
                    val body = response.body()
                    // An error status, or a success with a null body, counts as failure; an empty
                    // list still goes to onResponse.
                    if (response.isSuccessful && body != null) callback.onResponse(body)
                    else callback.onFailure()
                }

                override fun onFailure(call: Call<List<Location>>, t: Throwable) {
                    // Network and conversion errors land here and are reported without their
                    // cause.
                    callback.onFailure()
                }
            })
    }
}

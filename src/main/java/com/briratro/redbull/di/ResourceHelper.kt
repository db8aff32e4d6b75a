/*
 * Application-wide singleton that resolves string resource ids through the application context.
 * This lets classes without their own Context look up strings.
 */
package com.briratro.redbull.di

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceHelper @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) {

    /**
     * A lookup fails, with the exception Context.getString throws, if the id does not name a
     * string resource.
     */
    fun getString(@StringRes resourceId: Int): String = applicationContext.getString(resourceId)
}

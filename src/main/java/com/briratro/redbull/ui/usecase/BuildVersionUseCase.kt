package com.briratro.redbull.ui.usecase

import android.content.Context
import com.briratro.redbull.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.joda.time.DateTime

class BuildVersionUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun getBuildName(): String =
        context.getString(R.string.app_name)

    fun getBuildVersion(): String =
        "5.5.0.14"

    /**
     * Formats a fixed epoch-millisecond instant in the device's default time zone.
     */
    fun getBuildDate(): String =
        DateTime(1751560461935L).toString("MM/dd/yyyy")

    fun getCopyRights(): String =
        context.getString(R.string.about_fleematics_copyright)
}

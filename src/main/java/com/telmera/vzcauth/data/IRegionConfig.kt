package com.telmera.vzcauth.data

import android.content.Context

/**
 * Hosts of one region of a platform and its display label.
 */
interface IRegionConfig {
    fun authBaseUrl(): String
    fun apiBaseUrl(): String
    fun description(context: Context): String
}

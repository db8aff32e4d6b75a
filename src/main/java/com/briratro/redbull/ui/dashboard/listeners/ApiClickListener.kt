/*
 * Callback contract that hands the clicked ApiAdapter.ApiUrl item to its implementer.
 */
package com.briratro.redbull.ui.dashboard.listeners

import com.briratro.redbull.ui.adapters.ApiAdapter

interface ApiClickListener {
    fun apiClicked(apiUrl: ApiAdapter.ApiUrl)
}

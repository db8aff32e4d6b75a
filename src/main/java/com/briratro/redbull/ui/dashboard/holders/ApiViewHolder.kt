/*
 * List row holder that exposes the API URL text view, taken straight from an already inflated
 * binding, so no lookup by id is needed.
 */
package com.briratro.redbull.ui.dashboard.holders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.databinding.ApiSelectorViewBinding

class ApiViewHolder(apiSelectorBinding: ApiSelectorViewBinding) :
    RecyclerView.ViewHolder(apiSelectorBinding.root) {
    var apiUrl: TextView

    init {
        apiUrl = apiSelectorBinding.apiUrl
    }
}

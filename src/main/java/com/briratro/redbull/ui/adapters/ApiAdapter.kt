/*
 * Shows a list of ApiUrl entries as text rows, each showing its apiUrl string, and reports taps
 * through an ApiClickListener. The list is replaced whole by setApiList or edited in place by add
 * and remove. Each of these is followed by the matching RecyclerView notify call, so the rows stay
 * in step with the data. The click handler is attached once per created holder and looks up the
 * tapped position only when the tap happens.
 */
package com.briratro.redbull.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.briratro.redbull.databinding.ApiSelectorViewBinding
import com.briratro.redbull.rest.retrofit.client.MockClient
import com.briratro.redbull.ui.dashboard.holders.ApiViewHolder
import com.briratro.redbull.ui.dashboard.listeners.ApiClickListener
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class ApiAdapter @Inject constructor() : RecyclerView.Adapter<ApiViewHolder>() {

    private var apiClickListener: ApiClickListener? = null
    private var apiUrlList: MutableList<ApiUrl> = mutableListOf()

    override fun getItemCount(): Int {
        return apiUrlList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApiViewHolder {
        val binding = ApiSelectorViewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ApiViewHolder(binding).apply {
            apiUrl.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION)
                    apiClickListener!!.apiClicked(apiUrlList[adapterPosition])
            }
        }
    }


    override fun onBindViewHolder(holder: ApiViewHolder, position: Int) {
        val binding = holder.apiUrl
        binding.text = apiUrlList[position].apiUrl
    }

    fun setApiClickListener(apiClickListener: ApiClickListener?) {
        this.apiClickListener = apiClickListener
    }

    /**
     * The passed list is kept by reference, so later add and remove calls change that same list
     * object.
     */
    fun setApiList(apiUrlList: MutableList<ApiUrl>) {
        this.apiUrlList = apiUrlList
        notifyDataSetChanged()
    }

    fun add(position: Int, apiUrl: ApiUrl) {
        this.apiUrlList.add(position, apiUrl)
        this.notifyItemInserted(position)
    }

    /**
     * Positions at or past the end are ignored; for example, remove(3) on a three-item list
     * returns without changing anything or notifying.
     */
    fun remove(position: Int) {
        if (position >= apiUrlList.size)
            return
        apiUrlList.removeAt(position)
        notifyItemRemoved(position)
    }


    class ApiUrl(var apiUrl: String, mockApiConfiguration: MockClient.MockApiConfiguration) {
        var mockApiConfiguration: MockClient.MockApiConfiguration = MockClient.MockApiConfiguration()

        init {
            this.mockApiConfiguration = mockApiConfiguration
        }
    }
}

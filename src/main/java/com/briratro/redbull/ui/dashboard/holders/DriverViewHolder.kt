/*
 * Driver list row holder that copies the avatar, name and root layout out of the binding, so an
 * adapter can fill them without going back to the binding.
 */
package com.briratro.redbull.ui.dashboard.holders

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.databinding.DriverSelectorViewBinding

/**
 * Viewholder for driver list
 */
class DriverViewHolder(driverBinding: DriverSelectorViewBinding) :
    RecyclerView.ViewHolder(driverBinding.root) {

    var driverAvatar: ImageView
    var driverName: TextView
    var content: LinearLayout

    /**
     * content is the binding root itself, so it spans the whole row.
     */
    init {
        driverAvatar = driverBinding.driverAvatar
        driverName = driverBinding.driverName
        content = driverBinding.root
    }
}

/*
 * Extends the shared dial view holder with a cancel icon and two buttons for switching a dial
 * between its used and remaining readouts.
 */
package com.briratro.redbull.ui.dashboard.herodials

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.briratro.redbull.R
import com.briratro.redbull.ui.dashboard.holders.DialViewHolder

class HeroDialViewHolder(viewItem: View) : DialViewHolder(viewItem) {
    var cancelButton: ImageView
    var usedBtn: Button
    var remainingBtn: Button

    /**
     * Views are looked up once here; each cast throws if its id is absent from the layout or names
     * a view of another type.
     */
    init {
        cancelButton = viewItem.findViewById(R.id.cancel_button) as ImageView
        usedBtn = viewItem.findViewById(R.id.used_button) as Button
        remainingBtn = viewItem.findViewById(R.id.remaining_button) as Button
    }
}

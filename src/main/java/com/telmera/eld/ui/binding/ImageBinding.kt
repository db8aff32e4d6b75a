/*
 * Data-binding adapter that shows a drawable resource id in an ImageView.
 */
package com.telmera.eld.ui.binding

import android.widget.ImageView

import androidx.databinding.BindingAdapter

@BindingAdapter("resId")
fun ImageView.bindResId(id: Int?) {
    // A null or 0 id clears the image instead of loading a resource.
    id?.takeIf { it != 0 }
        ?.let { setImageResource(it) }
        ?: run { setImageDrawable(null) }
}

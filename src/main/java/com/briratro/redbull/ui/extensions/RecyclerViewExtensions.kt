package com.briratro.redbull.ui.extensions

import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @param itemView - the view in the RecyclerView to scroll to.
 * Default value is the child view whose tag equals [tag].
 * @param tag - the tag (position) of the view to scroll to.
 * @param size - the total number of items in the RecyclerView.
 */
fun RecyclerView.smoothScrollHorizonByItem(
    itemView: View? = null,
    tag: Int,
    size: Int = 0
) {
    (itemView ?: children.firstOrNull { it.tag == tag })?.let { view ->
        layoutManager.let {
            // Other layout managers are left unscrolled.
            if (it is LinearLayoutManager) {
                // The padding is 10% of the width, for example 100 px for 1000 px, with a 25 px
                // threshold at a quarter of that.
                val additionalStartPadding = (width * 0.1).toInt()
                val shouldScrollToRight =
                    (it.getDecoratedRight(view) + (additionalStartPadding / 4)) >= width ||
                        view.tag == size - 1
                val hasReachedStart = view.tag == 0
                val hasPaddingBeforeTheView = it.getDecoratedLeft(view) > (additionalStartPadding / 4)
                val scrollTo = when {
                    // The first item, or a view already within the threshold of the start, gets
                    // its left edge placed at the padding offset.
                    hasReachedStart || !hasPaddingBeforeTheView ->
                        it.getDecoratedLeft(view) - additionalStartPadding
                    shouldScrollToRight ->
                        it.getDecoratedRight(view) - width + additionalStartPadding
                    else -> it.getDecoratedLeft(view)
                }
                smoothScrollBy(scrollTo, 0)
            }
        }
    }
}

package com.briratro.redbull.ui.extensions

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.transitionseverywhere.TransitionInflater
import com.transitionseverywhere.TransitionManager

/**
 * @param layout - the id of another xml layout to read the new constraints from.
 * @param transition - optional id of the transition defined in XML.
 * @param beforeTransition - optional method to be called once the new constraints were applied.
 */
fun ConstraintLayout.updateConstraints(
    layout: Int,
    transition: Int? = null,
    beforeTransition: (() -> Unit)? = null
) {
    // The transition must begin before the new constraints are applied, so it records the current
    // layout as its start state.
    transition?.let {
        TransitionManager.beginDelayedTransition(
            this as ViewGroup,
            TransitionInflater.from(context).inflateTransition(it)
        )
    }
    ConstraintSet().apply {
        clone(context, layout)
        applyTo(this@updateConstraints)
    }
    // Runs after the constraints are set but before the delayed transition plays on the next
    // layout pass, so changes made here are animated too.
    beforeTransition?.invoke()
}

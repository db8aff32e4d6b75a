/*
 * Extension helpers that build Android widget listeners from lambdas. One makes a group of toggle
 * buttons act as a single-choice set, one builds a seek bar listener whose three callbacks are
 * each optional, and one builds a spinner selection listener that can drop its first selection
 * event. Each helper replaces any listener the widget already had.
 */
package com.briratro.redbull.utilities

import android.view.View
import android.widget.AdapterView
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.ToggleButton

fun Iterable<ToggleButton>.connectButtons() {
    forEach { currentButton ->
        currentButton.setOnClickListener {
            // A click flips a toggle button's checked state before this listener runs, so the
            // button is forced back on here; clicking the selected button again never leaves the
            // group with none checked. `this - currentButton` then unchecks every other button in
            // the receiver.
            currentButton.isChecked = true
            (this - currentButton).forEach { otherButton ->
                otherButton.isChecked = false
            }
        }
    }
}

fun SeekBar.setChangeListener(
    onStartTrackingTouch: ((SeekBar) -> Unit)? = null,
    onStopTrackingTouch: ((SeekBar) -> Unit)? = null,
    onProgressChanged: ((SeekBar, Int, Boolean) -> Unit)? = null
) {
    // Null callbacks are skipped through `?.invoke`, so callers pass only the events they need.
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            onStartTrackingTouch?.invoke(seekBar)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            onStopTrackingTouch?.invoke(seekBar)
        }

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            onProgressChanged?.invoke(seekBar, progress, fromUser)
        }
    })
}

fun Spinner.setOnItemSelectedListener(
    ignoreFirstCall: Boolean = false,
    onNothingSelected: (@ParameterName("parentView") AdapterView<*>) -> Unit = {},
    onItemSelected: (
        @ParameterName("parentView") AdapterView<*>,
        @ParameterName("selectedItemView") View,
        @ParameterName("position") Int,
        @ParameterName("id") Long
    ) -> Unit
) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        // Each listener has its own flag, and only the skip below clears it, so with the default
        // ignoreFirstCall of false the flag never changes.
        private var firstTime: Boolean = true
        override fun onNothingSelected(parent: AdapterView<*>) =
            onNothingSelected.invoke(parent)

        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View,
            position: Int,
            id: Long
        ) {
            // Only the first call after attaching is dropped, and only when ignoreFirstCall is
            // true; every later selection reaches onItemSelected.
            if (firstTime && ignoreFirstCall) {
                firstTime = false
                return
            }
            onItemSelected.invoke(parent, view, position, id)
        }
    }
}

/*
 * Clears a TextInputLayout's error as soon as the watched text becomes non-empty; the other two
 * callbacks do nothing.
 */
package com.telmera.vzcauth.utils

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputLayout

class InputLayoutTextWatcher(private val layoutInput: TextInputLayout) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Emptying the field leaves any current error in place.
        if (s.isNotEmpty()) {
            layoutInput.error = null
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}

/*
 * Adapts Android's three-callback TextWatcher to one lambda; the before and during callbacks do
 * nothing.
 */
package com.solnotro.eld.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher that hands the text after each change to afterTextChanged.
 */
class EldTextWatcher(
    private val afterTextChanged: (String) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes an empty string, so the lambda never receives null.
        afterTextChanged(s?.toString().orEmpty())
    }
}

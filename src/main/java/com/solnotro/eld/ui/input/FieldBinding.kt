/*
 * Data-binding adapters that set an error string on a TextInputLayout, showing or hiding the error
 * from the string's content, and set a hint on a TextInputEditText from a string resource id.
 */
package com.solnotro.eld.ui.input

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("app:errorText")
fun setErrorMessage(view: TextInputLayout, errorMessage: String?) {
    // Null and empty strings both count as no error, so binding "" hides the error.
    if (!errorMessage.isNullOrEmpty()) {
        view.error = errorMessage
        view.isErrorEnabled = true
    } else {
        view.isErrorEnabled = false
        view.error = ""
    }
}

@BindingAdapter("app:hint")
fun setHint(view: TextInputEditText, hintId: Int?) {
    // A null id leaves the current hint unchanged.
    hintId?.let { view.hint = view.context.getString(it) }
}

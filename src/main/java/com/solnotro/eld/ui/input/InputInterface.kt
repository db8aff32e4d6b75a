/*
 * Declares an input field's observable enabled state, hint id and error text, with commands to set
 * or reset them.
 */
package com.solnotro.eld.ui.input

import androidx.lifecycle.LiveData

interface InputInterface {
    fun isEnabled(): LiveData<Boolean>

    val isDynamicHint: Boolean

    fun getHint(): LiveData<Int>

    fun getError(): LiveData<String>

    fun showError(error: String)

    fun clearError()

    fun clear()
}

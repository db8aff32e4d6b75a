/*
 * Keeps a text field's text, hint resource id, error message and enabled flag as LiveData for
 * binding, and changes each one only through postValue, so updates land later on the main thread.
 * When isDynamicHint is true, the hint follows the text: non-empty text posts
 * R.string.empty_string, and empty or null text restores hintId.
 */
package com.solnotro.eld.ui.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telmera.eld.coreui.R

class TextFieldInput(
    private val hintId: Int = R.string.empty_string,
    override val isDynamicHint: Boolean
) : InputInterface {

    val text: MediatorLiveData<String> = MediatorLiveData()
    private val _hint = MediatorLiveData<Int>()
    private val _error: MutableLiveData<String> = MutableLiveData("")
    private val _isEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    override fun isEnabled(): LiveData<Boolean> {
        return _isEnabled
    }

    init {
        _hint.postValue(hintId)
        // This source only runs while _hint has an active observer, so the hint does not follow
        // the text while nothing observes it.
        _hint.addSource(text) {
            if (isDynamicHint) {
                if (!it.isNullOrEmpty()) {
                    _hint.postValue(R.string.empty_string)
                } else {
                    _hint.postValue(hintId)
                }
            }
        }
    }

    override fun getHint(): LiveData<Int> {
        return _hint
    }

    override fun getError(): LiveData<String> {
        return _error
    }

    fun update(value: String) {
        text.postValue(value)
    }

    fun enable() {
        _isEnabled.postValue(true)
    }

    fun disable() {
        _isEnabled.postValue(false)
    }

    override fun showError(error: String) {
        _error.postValue(error)
    }

    override fun clearError() {
        _error.postValue("")
    }

    override fun clear() {
        _error.postValue("")
        text.postValue("")
        _hint.postValue(hintId)
    }


}

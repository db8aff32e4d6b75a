package com.briratro.redbull.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData

/**
 * Assigns the value synchronously, so call this on the main thread; LiveData.setValue throws
 * elsewhere.
 */
fun MutableLiveData<Int>.visible() {
    this.value = View.VISIBLE
}

fun MutableLiveData<Int>.gone() {
    this.value = View.GONE
}

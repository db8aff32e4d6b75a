/*
 * Counts certifications older than eight days and delivers the number through the given LiveData.
 */
package com.briratro.redbull.ui.presenter

import androidx.lifecycle.MutableLiveData

internal class EightDayCertificationAlertSizeLoad(
    private val resultLiveData: MutableLiveData<Int>,
    private val presenter: NavigationPresenter
) {

    fun run() {
        // postValue may be called from a background thread, and observers receive the value on the
        // main thread.
        resultLiveData.postValue(presenter.alertUseCase.getCountOfAllCertificationsOver8Days())
    }

}

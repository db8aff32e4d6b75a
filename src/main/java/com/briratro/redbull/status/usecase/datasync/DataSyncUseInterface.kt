/*
 * The contract for one data sync pass, implemented by DataSyncUseCase.
 */
package com.briratro.redbull.status.usecase.datasync

interface DataSyncUseInterface {
    fun sync()
}

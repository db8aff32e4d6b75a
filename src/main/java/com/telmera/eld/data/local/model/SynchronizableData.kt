/*
 * Its companion holds the readySyncTime column name, and it declares no members.
 */
package com.telmera.eld.data.local.model

interface SynchronizableData {
    companion object {
        const val READY_SYNC_TIME = "readySyncTime"
    }
}

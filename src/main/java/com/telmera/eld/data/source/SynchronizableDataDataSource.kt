/*
 * Generic access to unsynced items of type T: listing them, counting them, taking the next one,
 * and setting an item's next sync-ready time.
 */
package com.telmera.eld.data.source

import org.joda.time.DateTime

interface SynchronizableDataDataSource<T : Any?> {
    fun getUnsyncedItems(): List<T>
    fun getUnsyncedItemCount(): Long
    fun updateSyncItem(item: T, nextReadySyncTime: DateTime?)
    fun getNextUnsyncedItem(): T?
}

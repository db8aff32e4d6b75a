package com.telmera.eld.data.model

import org.joda.time.DateTime

interface SynchronizableData {
    /**
     * Null once the item is synced; a set time marks it as waiting to sync.
     */
    var readySyncTime: DateTime?
}

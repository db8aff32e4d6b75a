package com.telmera.eld.data.model

import org.joda.time.DateTime

interface SynchronizableData {
    /**
     * Non-null and mutable, so every implementer must always hold a time.
     */
    var readySyncTime: DateTime
}

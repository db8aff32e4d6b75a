/*
 * Contract requiring implementers to expose one comparison key of any type.
 */
package com.telmera.eld.data.model

interface GenericDiff {
    val compareId: Any
}

/*
 * Groups two string constants, each equal to its own name.
 */
package com.telmera.eld.logger

object Tag {
    const val HOS = "HOS"
    const val RAW_ENGINE = "RAW_ENGINE"
}

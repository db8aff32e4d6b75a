/*
 * Two-value choice, IMMEDIATE or MANUAL; no behavior is attached here.
 */
package com.pelvatix.vds.unifiedsplashscreen

enum class DismissMode {
    IMMEDIATE, MANUAL
}

/*
 * Callback that receives the character code of a toggled entry.
 */
package com.telmera.eld.app.debugviews

interface ToggleListener {
    fun onToggle(code: Char)
}

/*
 * Callback interface notified when a hero dial is tapped, carrying no arguments.
 */
package com.briratro.redbull.ui.dashboard.herodials

interface HeroDialClickListener {
    fun heroDialClicked()
}

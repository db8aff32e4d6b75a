/*
 * The three outcomes of launch: re-enter password, enter the app, or log in.
 */
package com.briratro.redbull.viewmodel

sealed class LaunchMode {
    object EnterPassword : LaunchMode()
    object EnterApp : LaunchMode()
    object Login : LaunchMode()
}

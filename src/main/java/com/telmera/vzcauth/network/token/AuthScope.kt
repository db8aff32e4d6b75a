/*
 * Lists the scope values that LoginUseCase joins into the scope string sent at login.
 */
package com.telmera.vzcauth.network.token

enum class AuthScope(val value: String) {

    USER("user"),
    DRIVER("driver"),
    INTEGRATIONUSER("integrationuser")
}

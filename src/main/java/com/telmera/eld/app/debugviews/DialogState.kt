/*
 * Enumerates dialog states, of which NotCertified is the only value.
 */
package com.telmera.eld.app.debugviews

enum class DialogState {
    NotCertified,
}

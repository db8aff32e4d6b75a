/*
 * A data-less singleton marker; every use refers to one instance.
 */
package com.briratro.redbull.eventbus

object AuthorisationRevokedEvent

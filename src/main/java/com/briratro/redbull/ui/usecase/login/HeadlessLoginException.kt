/*
 * Carries the auth library's LoginErrorType through an Rx error channel.
 */
package com.briratro.redbull.ui.usecase.login

import com.telmera.vzcauth.network.token.LoginErrorType

class HeadlessLoginException(val loginErrorType: LoginErrorType) : Exception()

/*
 * Thrown by HttpErrorInterceptor when the server answers with status 401 or 403.
 */
package com.briratro.redbull.network.exceptions

class UnauthorizedException : RuntimeException()

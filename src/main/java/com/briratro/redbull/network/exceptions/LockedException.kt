/*
 * Thrown by HttpErrorInterceptor when the server answers with status 423.
 */
package com.briratro.redbull.network.exceptions

class LockedException : RuntimeException()

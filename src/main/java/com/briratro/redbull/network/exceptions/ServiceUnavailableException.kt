/*
 * Thrown by HttpErrorInterceptor when the server answers with status 503.
 */
package com.briratro.redbull.network.exceptions

class ServiceUnavailableException : RuntimeException()

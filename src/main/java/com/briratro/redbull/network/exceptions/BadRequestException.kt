/*
 * Thrown by HttpErrorInterceptor when the server answers with status 400.
 */
package com.briratro.redbull.network.exceptions

class BadRequestException : RuntimeException()

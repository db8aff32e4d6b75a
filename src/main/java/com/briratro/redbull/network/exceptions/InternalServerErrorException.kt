/*
 * Thrown by HttpErrorInterceptor when the server answers with status 500.
 */
package com.briratro.redbull.network.exceptions

class InternalServerErrorException : RuntimeException()

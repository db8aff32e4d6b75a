/*
 * Thrown by HttpErrorInterceptor when the server answers with status 404.
 */
package com.briratro.redbull.network.exceptions

class NotFoundException : RuntimeException()

/*
 * Thrown by HttpErrorInterceptor for any unsuccessful status without its own exception.
 */
package com.briratro.redbull.network.exceptions

class ServiceException : RuntimeException()

/*
 * Thrown by HttpErrorInterceptor before a request is sent when no data connection exists.
 */
package com.briratro.redbull.network.exceptions

class ConnectivityException : RuntimeException()

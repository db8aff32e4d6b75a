/*
 * Thrown by HttpErrorInterceptor when the server answers with status 426.
 */
package com.briratro.redbull.network.exceptions

class UpgradeRequiredException : RuntimeException()

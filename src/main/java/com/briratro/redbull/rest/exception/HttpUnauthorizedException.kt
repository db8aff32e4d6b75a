/*
 * Unchecked exception with no message or cause, thrown without constructor arguments.
 */
package com.briratro.redbull.rest.exception

class HttpUnauthorizedException : RuntimeException() {

    companion object {
        private const val serialVersionUID = 1L
    }

}

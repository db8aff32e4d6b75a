/*
 * Declares a marker annotation with no parameters and no explicit targets.
 */
package com.briratro.redbull

annotation class OpenAll

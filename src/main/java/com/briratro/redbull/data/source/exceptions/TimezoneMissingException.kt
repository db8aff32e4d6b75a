/*
 * An unchecked exception, with no message or cause, for a missing timezone.
 */
package com.briratro.redbull.data.source.exceptions

class TimezoneMissingException : RuntimeException()

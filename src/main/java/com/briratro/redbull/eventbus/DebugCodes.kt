package com.briratro.redbull.eventbus

/**
 * Enum of debug codes, holding only SHOW_CERTIFICATION.
 */
enum class DebugCodes {SHOW_CERTIFICATION}

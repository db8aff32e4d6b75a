package com.telmera.vzcauth.data

/**
 * Which sign-in scheme stored the session: UNDEFINED until a login succeeds, VERSION_2 for the
 * platform/region login.
 */
enum class VZCVersion {
    UNDEFINED,
    VERSION_2
}

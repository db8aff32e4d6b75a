package com.briratro.redbull.data.source

import javax.inject.Qualifier

/**
 * Injection qualifier that distinguishes same-typed bindings from those marked Local.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Remote

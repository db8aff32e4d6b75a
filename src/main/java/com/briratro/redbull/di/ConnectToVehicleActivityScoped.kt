/*
 * Runtime-retained Dagger scope annotation: a binding marked with it is cached once per component
 * that declares this scope.
 */
package com.briratro.redbull.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ConnectToVehicleActivityScoped

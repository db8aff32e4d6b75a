/*
 * Holds the initial speed that DemoPresenter writes to the speed field when moving stops.
 */
@file:JvmName("DemoPresenterKt")

package com.telmera.eld.bluetooth.demo.ui

const val INIT_SPEED = 0

/*
 * Event carrying a HosData package that has just arrived, for subscribers.
 */
package com.briratro.redbull.eventbus

import com.telmera.eld.data.model.HosData

data class HOSPackageArrivedEvent(

    val hosData: HosData
)

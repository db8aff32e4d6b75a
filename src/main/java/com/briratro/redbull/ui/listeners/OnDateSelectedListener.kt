/*
 * Single callback receiving the user's chosen date as a Joda DateTime.
 */
package com.briratro.redbull.ui.listeners

import org.joda.time.DateTime

interface OnDateSelectedListener {
    fun onDateSelected(dateTime: DateTime)
}

/*
 * Holds the string names of values read from device characteristics, grouped by identity, live
 * telemetry, intervals, trip start, status and engine hours. NOTIFICATION_CHARACTERISTICS gathers
 * five of these names into a set for membership checks.
 */
package com.telmera.eld.bluetooth.ble.util

object CharacteristicNames {
  const val VIN = "Vin"
  const val DEVICE_ID = "Device Id"
  const val INTERFACE_VERSION = "Interface Version"
  const val PROTOCOL = "Protocol"
  const val LATITUDE = "Latitude"
  const val LONGITUDE = "Longitude"

  const val RPM = "Rpm"
  const val SPEED = "Speed"
  const val ODOMETER = "Odometer"
  const val ENGINE_HOURS = "Engine Hours"
  const val GPS_DATE_TIME = "Gps Date Time"

  const val ODO_INTERVAL = "Odo Interval"
  const val INTERVAL = "Interval"
  const val DERIVED_ODOMETER = "Derived Odometer"
  const val DERIVED_ENGINE_HOURS = "Derived Engine Hours"
  /**
   * Unlike the other names, this string has no spaces.
   */
  const val SYSTEM_UNIX_TIME = "SystemUnixTime"
  const val ENGINE_TIME = "Engine Time"

  const val START_TRIP_GPS_INFO = "Start Trip Gps Info"
  /**
   * The string says "True Odometer", which the constant name omits.
   */
  const val START_TRIP_ODOMETER = "Start Trip True Odometer"
  const val START_TRIP_DERIVED_ODOMETER = "Start Trip Derived Odometer"
  const val START_TRIP_SYSTEM_UNIX_TIME = "Start Trip Unix System Time"
  const val START_TRIP_DERIVED_ENGINE_HOURS_SECONDS = "Start Trip Derived Engine Hours Seconds"
  const val START_TRIP_ECU_ENGINE_HOURS_SECONDS = "Start Trip Ecu Engine Hours Seconds"

  const val PRODUCT_ID = "Product Id"
  const val ECM_STATUS = "Ecm Status"
  const val IGNITION = "Ignition"

  const val GPS_STATUS = "Gps Status"
  const val MOVING = "Moving"

  /**
   * The HOS prefix appears only in the constant names. These strings differ from
   * DERIVED_ENGINE_HOURS and ENGINE_HOURS only by the trailing "Seconds".
   */
  const val HOS_DERIVED_ENGINE_HOURS_IN_SECONDS = "Derived Engine Hours Seconds"
  const val HOS_ENGINE_HOURS_IN_SECONDS = "Engine Hours Seconds"

  /**
   * Members are plain strings, so contains() needs an exact, case-sensitive match.
   */
  val NOTIFICATION_CHARACTERISTICS = setOf(
      SYSTEM_UNIX_TIME,
      ECM_STATUS,
      IGNITION,
      GPS_STATUS,
      MOVING
  )

}

/*
 * Contract for anything that exposes a UUID, its only member.
 */
package com.telmera.eld.bluetooth.ble.util

import java.util.UUID

interface ServiceCharacteristics {
  val uuid: UUID
}

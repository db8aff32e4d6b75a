/*
 * Decodes fixed-width byte arrays into integers, unsigned integers and booleans. Each decoder
 * first passes the array through guardByteCount, which rejects any length other than the type's
 * exact width. Multi-byte values are then read through a little-endian ByteBuffer. Unsigned forms
 * reinterpret the bits of the signed result, and the boolean decoder builds on the unsigned byte
 * decoder. The plain-argument functions at the end only delegate to the extension forms.
 */
package com.telmera.eld.bluetooth.ble.util

import java.nio.ByteBuffer
import java.nio.ByteOrder

object ByteUtils {

  private const val BYTE_ZERO_ONE_TRUE: UByte = 1u
  private const val BYTE_ZERO_ONE_FALSE: UByte = 0u

  /**
   * Least significant byte first, so [0x01, 0x00, 0x00, 0x00] decodes to 1 and [0x00, 0x00, 0x00,
   * 0x01] to 16777216.
   */
  fun ByteArray.decodeInt(): Int = this
      .guardByteCount(4)
      .toByteBuffer()
      .int

  /**
   * Reinterprets bits: four 0xFF bytes give -1 from decodeInt and 4294967295 here.
   */
  fun ByteArray.decodeUInt(): UInt = decodeInt().toUInt()

  fun ByteArray.decodeShort(): Short = this
      .guardByteCount(2)
      .toByteBuffer()
      .short

  fun ByteArray.decodeUShort(): UShort = decodeShort().toUShort()

  /**
   * A single byte has no byte order, so no buffer is built.
   */
  fun ByteArray.decodeByte(): Byte = this
      .guardByteCount(1)
      .first()

  fun ByteArray.decodeUByte(): UByte = decodeByte().toUByte()

  @Throws(BooleanFormatException::class)
  fun ByteArray.decodeBooleanZeroOne(): Boolean = when (decodeUByte()) {
    BYTE_ZERO_ONE_TRUE -> true
    BYTE_ZERO_ONE_FALSE -> false
    else -> throw BooleanFormatException(decodeUByte())
  }

  /**
   * A count below 1 is refused outright. Otherwise the same array is returned, so calls can chain.
   */
  fun ByteArray.guardByteCount(expectedByteCount: Int): ByteArray {
    if (expectedByteCount < 1)
      throw IllegalArgumentException("Expect one or more bytes")
    else if (this.size != expectedByteCount)
      throw ByteFormatException(expectedByteCount, this.size)
    else
      return this
  }

  private fun ByteArray.toByteBuffer(): ByteBuffer = ByteBuffer
    .wrap(this)
    .order(ByteOrder.LITTLE_ENDIAN)

  // Copies `to` bytes starting at index `from`
  fun ByteArray.read(from: Int, to: Int): ByteArray = this.copyOfRange(from, from + to)

  // Plain forms of the decoders, for callers that pass the bytes as an argument
  @JvmName("decodeIntOf") fun decodeInt(value: ByteArray): Int = value.decodeInt()
  /**
   * JvmName keeps these JVM signatures apart from the extension forms, which compile to methods
   * taking the same ByteArray parameter.
   */
  @JvmName("decodeUIntOf") fun decodeUInt(value: ByteArray): UInt = value.decodeUInt()
  @JvmName("decodeShortOf") fun decodeShort(value: ByteArray): Short = value.decodeShort()
  @JvmName("decodeUShortOf") fun decodeUShort(value: ByteArray): UShort = value.decodeUShort()
  @JvmName("decodeByteOf") fun decodeByte(value: ByteArray): Byte = value.decodeByte()
  @JvmName("decodeUByteOf") fun decodeUByte(value: ByteArray): UByte = value.decodeUByte()
  @JvmName("decodeBooleanZeroOneOf") fun decodeBooleanZeroOne(value: ByteArray): Boolean = value.decodeBooleanZeroOne()
  @JvmName("guardByteCountOf") fun guardByteCount(value: ByteArray, expectedByteCount: Int): ByteArray =
    value.guardByteCount(expectedByteCount)
  @JvmName("readOf") fun read(value: ByteArray, from: Int, to: Int): ByteArray = value.read(from, to)

}

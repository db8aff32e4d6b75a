/*
 * Creates round avatars showing a driver's initials and stores them as PNG files in app-private
 * storage, named by driver id. saveAvatarForDrivers asks getDriverAvatar about each driver and
 * draws only for those whose file cannot be read, so existing avatars are kept and a second run
 * redraws nothing. The background colour comes from the first letter of the initials, and
 * getDriverAvatar later decodes the same file name into a drawable for display.
 */
package com.briratro.redbull.ui.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.briratro.redbull.R
import com.briratro.redbull.model.roles.DriverUser

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.FileInputStream
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class DriversAvatarUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Creates and saves an icon for each user that doesn't have one.
     */
    fun saveAvatarForDrivers(drivers: List<DriverUser>) {
        // Avatar side in pixels, truncated from the dimension; every circle and the text are
        // centred at half of it.
        val size = context.resources.getDimension(R.dimen.driver_avatar_size).toInt()
        val textColor = ContextCompat.getColor(context, android.R.color.white)

        // Any read failure, including a missing file, makes getDriverAvatar return null, so that
        // driver gets a new avatar.
        drivers.filter { getDriverAvatar(it.id) == null }
            .forEach { driver ->
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)

                val textPaint = Paint().apply {
                    color = textColor
                    textSize = context.resources.getDimension(R.dimen.driver_avatar_text_size)
                    textAlign = Paint.Align.CENTER
                }

                val bgPaint = Paint().apply {
                    color = ContextCompat.getColor(context, generateAvatarColor(driver.driverInitials))
                }

                val strokePaint = Paint().apply {
                    color = ContextCompat.getColor(context, R.color.button_fill_active)
                    style = Paint.Style.STROKE
                    strokeWidth = 4f
                }

                val xPos = (size / 2).toFloat()
                // Moves the baseline so the text's vertical middle sits on the centre; ascent is
                // negative, so with ascent -30 and descent 8 the baseline lands 11 pixels below
                // the centre.
                val yPos = xPos - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawCircle(xPos, xPos, xPos, bgPaint)
                canvas.drawCircle(xPos, xPos, xPos - strokePaint.strokeWidth / 2, strokePaint) // stroke must be drawn after the background, in order to remain visible. Also needs to respect the stroke's width
                canvas.drawText(driver.driverInitials, xPos, yPos, textPaint)

                // A failed write is logged inside saveDriverAvatar and does not stop the remaining
                // drivers from being drawn.
                saveDriverAvatar(driver.id, bitmap)
            }
    }

    fun getDriverAvatar(driverId: Int): Drawable? {
        return try {
            // Reads the file name that saveDriverAvatar writes, so the two name patterns must stay
            // identical.
            context.getFileStreamPath("${driverId}_avatar.png")
                .let { FileInputStream(it) }
                .use { BitmapDrawable(context.resources, BitmapFactory.decodeStream(it)) }
        } catch (e: Exception) {
            Timber.w(e, "Unable to get driver avatar")
            null
        }
    }

    /**
     * Writes an image to disk
     */
    private fun saveDriverAvatar(driverId: Int, image: Bitmap): Boolean {
        return try {
            // MODE_PRIVATE replaces any existing file of the same name; the quality of 100 has no
            // effect, because PNG is lossless.
            context.openFileOutput("${driverId}_avatar.png", Context.MODE_PRIVATE)
                // .use will ensure we close the stream after writing to it
                .use { stream -> image.compress(Bitmap.CompressFormat.PNG, 100, stream) }
            true
        } catch (e: Exception) {
            Timber.e(e, "Unable to save drivers avatar")
            false
        }
    }

    private fun generateAvatarColor(label: String): Int {
        // Picks a colour from the lowercased first character. An empty label, or one starting with
        // anything outside a to z, falls to the placeholder colour: "JD" gives driver_avatar_j,
        // while "7" gives driver_avatar_ph.
        return when(label.lowercase(Locale.getDefault()).firstOrNull()) {
            'a' -> R.color.driver_avatar_a
            'b' -> R.color.driver_avatar_b
            'c' -> R.color.warning_orange
            'd' -> R.color.driver_avatar_d
            'e' -> R.color.driver_avatar_e
            'f' -> R.color.driver_avatar_f
            'g' -> R.color.driver_avatar_g
            'h' -> R.color.driver_avatar_h
            'i' -> R.color.driver_avatar_i
            'j' -> R.color.driver_avatar_j
            'k' -> R.color.driver_avatar_k
            'l' -> R.color.driver_avatar_l
            'm' -> R.color.driver_avatar_m
            'n' -> R.color.driver_avatar_n
            'o' -> R.color.driver_avatar_o
            'p' -> R.color.driver_avatar_p
            'q' -> R.color.driver_avatar_q
            'r' -> R.color.driver_avatar_r
            's' -> R.color.driver_avatar_s
            't' -> R.color.driver_avatar_t
            'u' -> R.color.driver_avatar_u
            'v' -> R.color.driver_avatar_v
            'w' -> R.color.driver_avatar_w
            'x' -> R.color.driver_avatar_x
            'y' -> R.color.driver_avatar_y
            'z' -> R.color.driver_avatar_z
            else -> R.color.driver_avatar_ph
        }
    }
}

/*
 * Stateless Android UI helpers that cover several jobs: fixing and releasing an activity's screen
 * orientation, telling tablets from phones by their physical screen diagonal, storing and reading
 * a driver's first-login time, building time-zone and duty-status labels from string resources,
 * hiding the keyboard, and drawing views or drawable resources into bitmaps. lockScreenOrientation
 * and unlockScreenOrientation work as a pair: the first pins the current orientation and the
 * second hands control back to the sensor. setFirstLoginDate and getFirstLoginDate use the same
 * record type and driver id, so the getter reads what the setter wrote.
 */
package com.briratro.redbull.utilities

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.IBinder
import android.util.TypedValue
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.briratro.redbull.BaseApplication
import com.briratro.redbull.ClassConstants
import com.briratro.redbull.R
import com.briratro.redbull.model.DriverTimezone
import com.telmera.eld.data.source.SyncTimeRecordDataSource
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

object UIUtils {

    @JvmStatic
    fun lockScreenOrientation(activity: Activity?) {
        if (activity == null) return // No activity, no need to continue
        val currentOrientation = activity.resources.configuration.orientation
        val rotation = activity.windowManager.defaultDisplay.rotation

        // The configuration only says portrait or landscape, while the display rotation tells
        // which way round the device is held. Together they pick the fixed orientation that
        // matches the current position, so locking does not flip the screen.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            when (rotation) {
                Surface.ROTATION_0, Surface.ROTATION_90 ->
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                else ->
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }

        } else {
            // Every orientation other than landscape, including undefined, takes this branch.
            // Rotation 90 or 180 maps to reverse portrait, and any other rotation maps to normal
            // portrait.
            when (rotation) {
                Surface.ROTATION_90, Surface.ROTATION_180 ->
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT

                else ->
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    @JvmStatic
    fun unlockScreenOrientation(activity: Activity?) {
        // SENSOR lets the physical orientation sensor decide the rotation again, which undoes
        // lockScreenOrientation. A null activity is ignored.
        activity?.let { activityNotNull ->
            activityNotNull.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    @JvmStatic
    fun isTablet(context: Context): Boolean {
        val displayMetrics = context.resources.displayMetrics
        // Dividing pixels by dots per inch gives each side in inches, and the diagonal is their
        // Pythagorean sum. For example, 1080×1920 at 400 dpi gives 2.7 × 4.8 in, a diagonal of
        // about 5.51 in, so it is not a tablet. A diagonal of 6.0 in or more counts as a tablet.
        val widthInches = displayMetrics.widthPixels / displayMetrics.xdpi
        val heightInches = displayMetrics.heightPixels / displayMetrics.ydpi
        val sizeInches =
            sqrt(widthInches.toDouble().pow(2.0) + heightInches.toDouble().pow(2.0))
        return sizeInches >= 6.0

    }

    @JvmStatic
    fun setFirstLoginDate(firstLoginDateMillis: Long, driverId: Int, syncTimeRecordDataSource: SyncTimeRecordDataSource) {
        // 2400 is the sync time type for the first login date
        syncTimeRecordDataSource.saveSyncTime(2400, driverId.toLong(), firstLoginDateMillis)
    }

    @JvmStatic
    fun getFirstLoginDate(driverId: Int, syncTimeRecordDataSource: SyncTimeRecordDataSource): Long {
        return syncTimeRecordDataSource.getSyncTime(2400, driverId.toLong())
    }

    @JvmStatic
    fun getTimeZoneDisplay(timeZone: DriverTimezone): String {
        val context = BaseApplication.getAppContext()
        val timeZoneDisplayName = TimeZone.getTimeZone(timeZone.timezoneName)
        // Daylight saving is checked for the current moment in the driver's zone, not the
        // device's. An unrecognised zone name makes TimeZone.getTimeZone fall back to GMT, which
        // has no daylight time, so the label then reads off.
        val isDaylightSaving = timeZoneDisplayName.inDaylightTime(Calendar.getInstance(timeZoneDisplayName).time)
        val dst = if (isDaylightSaving) {
            context.getString(R.string.dst_on)
        } else {
            context.getString(R.string.dst_off)
        }
        return timeZone.timezoneDisplay + " " + dst
    }

    @JvmStatic
    fun statusCodeToString(context: Context, statusCode: Int): String =
        when (statusCode) {
            ClassConstants.STATUS_CODE_OFF_DUTY -> context.getString(R.string.driver_status_off_duty)
            ClassConstants.STATUS_CODE_DRIVING -> context.getString(R.string.driver_status_driving)
            ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING -> context.getString(R.string.driver_status_on_duty)
            ClassConstants.STATUS_CODE_SLEEPER_BERTH -> context.getString(R.string.driver_status_sleeper_berth)
            ClassConstants.STATUS_CODE_DIAGNOSTIC -> ""
            ClassConstants.STATUS_CODE_OFF_DUTY_WAITING_TIME -> context.getString(R.string.driver_status_off_duty_waiting_time)
            else -> ""
        }

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        // Does nothing unless the activity has a focused view attached to a window. That view's
        // window token identifies the window whose soft input is hidden, and no extra hide flags
        // are passed.
        activity?.currentFocus?.windowToken?.let { windowToken: IBinder ->
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    private fun loadBitmapFromView(v: View): Bitmap {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw. RGB_565 has no alpha channel, so transparency in the view is not kept.
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.RGB_565)
        val c = Canvas(b)
        v.draw(c)
        return b
    }

    @JvmStatic
    fun getOriginalBitmap(view: View): Bitmap {
        val bmpFromView = loadBitmapFromView(view)
        val scaledBitmap = Bitmap.createScaledBitmap(bmpFromView, view.width, view.height, false)
        // Only the scaled bitmap is handed to the caller. The one drawn by loadBitmapFromView is
        // recycled here and must not be used afterwards.
        bmpFromView.recycle()
        return scaledBitmap
    }

    fun getBitmapFromVectorImage(context: Context, image: Int, iconWidth: Int, iconHeight: Int): Bitmap? {
        // iconWidth and iconHeight are dimension resource ids. Their values go through a DIP
        // conversion with the display metrics and are truncated to whole pixels. A drawable that
        // cannot be loaded gives null.
        val widthPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            context.resources.getDimension(iconWidth), context.resources.displayMetrics
        ).toInt()
        val heightPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            context.resources.getDimension(iconHeight), context.resources.displayMetrics
        ).toInt()

        val icon = AppCompatResources.getDrawable(context, image)

        return icon?.toBitmap(widthPx, heightPx)
    }

    fun getBitmapFromVectorImage(context: Context, image: Int, width: Float, height: Float): Bitmap? {
        val icon = AppCompatResources.getDrawable(context, image)
        // This overload takes sizes that are already in pixels and rounds them to the nearest
        // whole number, with halves going up, so 23.5 becomes 24. It returns null when the
        // drawable cannot be loaded.
        return icon?.toBitmap(width.roundToInt(), height.roundToInt())
    }
}

package com.pelvatix.vds.unifiedsplashscreen

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import kotlin.math.ceil

object AdaptiveLottie {

    /**
     * Creates an animated Lottie drawable for Android's splashscreen that is responsive to the
     * device pixel size and the display DPI, with a black background.
     * @param activity The Activity that will host the splashscreen Lottie animation
     * @param callback Invoked once the composition has loaded, possibly some time after this
     * method returns; the callback is responsible for making sure the callback
     * DRAWABLE (Lottie Drawable) is configured to play the splashscreen animation
     */
    fun create(
        activity: Activity,
        callback: (com.airbnb.lottie.LottieDrawable) -> Unit
    ) {
        val displayInfo = extractDisplayInfo(activity)

        // Turns pixels into dp. For example, 1080×2400 px at density 2.75 gives ceil(392.7)=393 by
        // ceil(872.7)=873 dp.
        val desiredWidth = ceil(displayInfo.width/displayInfo.dpi)
        val desiredHeight = ceil(displayInfo.height/displayInfo.dpi)

        val lottieJsonString = getHydratedTemplate(
            activity.resources, desiredWidth, desiredHeight
        )

        // Parsing is asynchronous. The listener runs only on success, so callback is never called
        // if the template fails to load. A null cache key means nothing is cached.
        LottieCompositionFactory
            .fromJsonString(lottieJsonString, null)
            .addListener { composition ->
                val animationDrawable = LottieDrawable().apply {
                    setSafeMode(true)
                    isApplyingOpacityToLayersEnabled = true
                }
                animationDrawable.composition = composition

                callback(animationDrawable)
            }
    }

    /**
     * Each placeholder is replaced together with its quotes, so the JSON gets bare numbers. X and
     * Y are the centre, half of each size.
     */
    private fun getHydratedTemplate(
        resources: Resources,
        wDp: Float, hDp: Float
    ): String {
        return resources
            .openRawResource(R.raw.splash_template)
            .bufferedReader()
            .use { it.readText() }
            .replace("<<BGCOL>>", "#000000")
            .replace("\"<<W>>\"", wDp.toString())
            .replace("\"<<H>>\"", hDp.toString())
            .replace("\"<<X>>\"", (wDp/2).toString())
            .replace("\"<<Y>>\"", (hDp/2).toString())
    }

    @Suppress("DEPRECATION")
    private fun extractDisplayInfo(activity: Activity): DisplayInfo {
        val dpi = activity.resources.displayMetrics.density

        // Both branches give the full display size in pixels, system bars included. The dpi value
        // is the density factor, not dots per inch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = activity.windowManager.maximumWindowMetrics.bounds
            DisplayInfo(bounds.width(), bounds.height(), dpi)
        } else {
            DisplayMetrics().also {
                activity.windowManager.defaultDisplay
                    .getRealMetrics(it)
            }.let {
                DisplayInfo(it.widthPixels, it.heightPixels, dpi)
            }
        }
    }
}

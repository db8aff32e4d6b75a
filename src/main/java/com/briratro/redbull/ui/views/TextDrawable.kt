/*
 * Drawable that draws one string with a Paint set up at construction. draw centres the string in
 * the current bounds, and the intrinsic size comes from the paint's text metrics. setAlpha and
 * setColorFilter change the paint and redraw.
 */
package com.briratro.redbull.ui.views

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Draws text centred in its bounds; an inactive drawable is drawn at half opacity.
 */
class TextDrawable(
    private val text: String,
    textColor: Int,
    textSize: Float,
    isActive: Boolean
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        this.textSize = textSize
        textAlign = Paint.Align.CENTER
        // 128 of 255 is about half opacity; a later setAlpha replaces either value.
        alpha = if (isActive) FULL_ALPHA else INACTIVE_ALPHA
    }

    override fun draw(canvas: Canvas) {
        val x = bounds.exactCenterX()
        // Baseline that puts the glyphs' vertical centre on the bounds' centre.
        val y = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, x, y, paint)
    }

    override fun getIntrinsicWidth(): Int = paint.measureText(text).toInt()

    /**
     * fontSpacing is the paint's line height, so one line of text fits.
     */
    override fun getIntrinsicHeight(): Int = paint.fontSpacing.toInt()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Translucent, since antialiased edges and alpha leave pixels partly transparent.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val FULL_ALPHA = 255
        const val INACTIVE_ALPHA = 128
    }
}

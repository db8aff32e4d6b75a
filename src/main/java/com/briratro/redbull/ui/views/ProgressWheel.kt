/*
 * Draws a circular progress indicator: a background ring, a secondary arc and a primary arc that
 * start at the top and sweep clockwise by degrees, then an inner fill, centred text and an
 * optional icon. Styled attributes are read once, at inflation, into size and content fields.
 * onSizeChanged turns those fields into bounds and paint settings, and onDraw only uses the
 * prepared bounds and paints. The two bar colour setters update their paints at once, while the
 * other colours wait for the next size change. Two fitting helpers search text sizes downward from
 * 200 until the text fits a given width.
 */
package com.briratro.redbull.ui.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat

import com.briratro.redbull.R
import com.briratro.redbull.utilities.UIUtils
import com.solnotro.eld.extensions.getAttributeColor

class ProgressWheel : View {

    /**
     * Stroke width for every ring, both progress bars included; barWidth only insets the bounds
     * the rings are drawn on.
     */
    private var backgroundCircleWidth: Int = 0
    var barWidth: Int = 0
    /**
     * The setter pushes the colour into barPaint straight away, so it does not wait for
     * setupPaints, but it does not invalidate the view.
     */
    var barColor: Int = -0x56000000
        set(barColor) {
            field = barColor
            barPaint.color = barColor
        }
    /**
     * circleColor, textColor and titleTextColor reach their paints only in setupPaints, which runs
     * from onSizeChanged, so a change takes effect after the next size change.
     */
    var circleColor: Int = 0

    @ColorInt
    var textColor = -0x1000000

    @ColorInt
    var titleTextColor = -0x1000000

    // Sizes (with defaults)
    private var textSize: Int = 0

    @ColorInt
    var secondBarColor: Int = 0
        set(secondBarColor) {
            field = secondBarColor
            secondBarPaint.color = secondBarColor
        }

    // Paints
    private val barPaint = Paint()
    private val backgroundCirclePaint = Paint()
    var secondBarPaint: Paint = Paint()
    val textPaint: Paint = Paint()
    private val titleTextPaint = Paint()
    private val iconPaint = Paint()
    private val innerCirclePaint = Paint()

    // Rectangles
    private var innerCircleBounds = RectF()
    private var circleBounds = RectF()

    /**
     * Sweep in degrees added on top of progress. It is drawn beneath the primary bar, so only the
     * part beyond progress shows. Changing it does not invalidate the view.
     */
    var secondProgress = 0

    /**
     * Lives on the background paint, and setupPaints never resets the shader, so it survives size
     * changes.
     */
    var rimShader: Shader?
        get() = backgroundCirclePaint.shader
        set(shader) {
            backgroundCirclePaint.shader = shader

        }

    /**
     * The padding getters return these fields instead of the View's own padding. They start at 0
     * and change only through the setters below. New values are used only when setupBounds next
     * runs on a size change.
     */
    private var paddingTop: Int = 0

    override fun getPaddingTop(): Int {
        return paddingTop
    }

    fun setPaddingTop(paddingTop: Int) {
        this.paddingTop = paddingTop
    }

    private var paddingBottom: Int = 0

    override fun getPaddingBottom(): Int {
        return paddingBottom
    }

    fun setPaddingBottom(paddingBottom: Int) {
        this.paddingBottom = paddingBottom
    }

    private var paddingLeft: Int = 0

    override fun getPaddingLeft(): Int {
        return paddingLeft
    }

    fun setPaddingLeft(paddingLeft: Int) {
        this.paddingLeft = paddingLeft
    }

    private var paddingRight: Int = 0

    override fun getPaddingRight(): Int {
        return paddingRight
    }

    fun setPaddingRight(paddingRight: Int) {
        this.paddingRight = paddingRight
    }

    private var iconWidth: Float = 0.0f
    private var iconHeight: Float = 0.0f
    var text: String? = null
    var titleText: String? = null
    private var icon: Bitmap? = null

    /**
     * Sweep in degrees clockwise from the top: 90 draws a quarter ring and 360 a full ring.
     */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Reads no attributes, so the sizes, text and icon keep their field defaults.
     */
    constructor(context: Context?) : super(context)

    // Only the two-argument constructor (used by layout inflation) reads the styled attributes
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initAttrs(context, attrs, 0)
    }

    /**
     * defStyleAttr goes only to the superclass; no styled attributes are read here.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // width and height already hold the new size at this point, and setupBounds reads them.
        setupBounds()
        setupPaints()
        invalidate()
        requestLayout()
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val attrArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ProgressWheel, defStyleAttr, 0)

        // Each dimension falls back to a resource dimension when the attribute is absent, and is
        // truncated to whole pixels.
        backgroundCircleWidth = attrArray.getDimension(R.styleable.ProgressWheel_backgroundCircleWidth, context.resources.getDimension(R.dimen.size_1dp)).toInt()

        textSize = attrArray.getDimension(R.styleable.ProgressWheel_textSize, context.resources.getDimension(R.dimen.title_size)).toInt()

        // The icon size is read before the icon so that the conversion below receives it.
        iconWidth = attrArray.getDimension(R.styleable.ProgressWheel_iconWidth, context.resources.getDimension(R.dimen.size_8dp))
        iconHeight = attrArray.getDimension(R.styleable.ProgressWheel_iconHeight, context.resources.getDimension(R.dimen.size_8dp))

        barWidth = attrArray.getDimension(R.styleable.ProgressWheel_barWidth, context.resources.getDimension(R.dimen.size_8dp)).toInt()

        // Goes through the progress setter, which invalidates.
        this.progress = attrArray.getInteger(R.styleable.ProgressWheel_progress, 0)

        // 0 means the attribute is absent, and the icon then stays null.
        val iconDrawable = attrArray.getResourceId(R.styleable.ProgressWheel_icon, 0)
        if (iconDrawable != 0) {
            this.icon = UIUtils.getBitmapFromVectorImage(context, iconDrawable, iconWidth, iconHeight)
        }

        val text = attrArray.getText(R.styleable.ProgressWheel_text)
        if (text != null) {
            this.text = text.toString()
        }

        // Must come after every read, because a TypedArray cannot be used once recycled.
        attrArray.recycle()

        invalidate()
        requestLayout()
    }

    private fun setupPaints() {
        this.barPaint.color = barColor
        this.barPaint.isAntiAlias = true
        this.barPaint.style = Paint.Style.STROKE
        this.barPaint.strokeCap = Paint.Cap.ROUND
        // Both bars stroke at backgroundCircleWidth, the same width as the background ring.
        this.barPaint.strokeWidth = backgroundCircleWidth.toFloat()

        this.secondBarPaint.color = secondBarColor
        this.secondBarPaint.isAntiAlias = true
        this.secondBarPaint.style = Paint.Style.STROKE
        this.secondBarPaint.strokeCap = Paint.Cap.ROUND
        this.secondBarPaint.strokeWidth = backgroundCircleWidth.toFloat()

        this.backgroundCirclePaint.color = circleColor
        this.backgroundCirclePaint.isAntiAlias = true
        this.backgroundCirclePaint.style = Paint.Style.STROKE
        this.backgroundCirclePaint.strokeWidth = backgroundCircleWidth.toFloat()

        // The fill colour comes from the theme attribute via getAttributeColor, so it follows the
        // current theme whenever setupPaints runs.
        this.innerCirclePaint.color = context.getAttributeColor(R.attr.background_primary)
        this.innerCirclePaint.isAntiAlias = true
        this.innerCirclePaint.style = Paint.Style.FILL

        this.textPaint.color = this.textColor
        this.textPaint.style = Paint.Style.FILL
        this.textPaint.isAntiAlias = true
        // Runs on every size change and replaces any size set earlier by fitTextToSize.
        this.textPaint.textSize = textSize.toFloat()

        // The title paint gets no size here; only setTitleTextSize sets one.
        this.titleTextPaint.color = this.titleTextColor
        this.titleTextPaint.style = Paint.Style.FILL
        this.titleTextPaint.isAntiAlias = true

        // Tries the primary font, then the alternate one, swallowing lookup failures. If both
        // fail, both text paints keep their current typeface.
        var font: Typeface? = null
        try {
            font = ResourcesCompat.getFont(context, R.font.roboto_light)
        } catch (ignored: Resources.NotFoundException) {
        } catch (ignored: NullPointerException) {
        }

        if (font == null) {
            try {
                font = ResourcesCompat.getFont(context, R.font.roboto_light_alt)
            } catch (ignored: Resources.NotFoundException) {
            } catch (ignored: NullPointerException) {
            }

        }

        if (font != null) {
            this.textPaint.typeface = font
            this.titleTextPaint.typeface = font
        }
    }

    /**
     * Bounds come from the view's actual width and height. With padding 0 and
     * barWidth 8 on a 100px view, the arc's box is 8..92.
     */
    private fun setupBounds() {
        this.circleBounds = RectF(
                (paddingLeft + barWidth).toFloat(),
                (paddingTop + barWidth).toFloat(),
                (width - paddingRight - barWidth).toFloat(),
                (height - paddingBottom - barWidth).toFloat()
        )

        // Same oval as circleBounds, so the inner fill lies on the rings' stroke path.
        this.innerCircleBounds = RectF(
                (paddingLeft + barWidth).toFloat(),
                (paddingTop + barWidth).toFloat(),
                (width - paddingRight - barWidth).toFloat(),
                (height - paddingBottom - barWidth).toFloat()
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Start 360 with sweep 360 draws the full background ring.
        canvas.drawArc(this.circleBounds, 360f, 360f, false, this.backgroundCirclePaint)

        //Draw Second bar
        canvas.drawArc(this.circleBounds, -90f, (this.progress + this.secondProgress).toFloat(), false, this.secondBarPaint)

        //Draw Progress
        canvas.drawArc(this.circleBounds, -90f, this.progress.toFloat(), false, this.barPaint)

        //Draw Inner Circle
        canvas.drawArc(this.innerCircleBounds, 360f, 360f, false, this.innerCirclePaint)

        //Draw Text
        text?.let {
            val textHeight = textPaint.descent() - textPaint.ascent()
            // Puts the glyph box's middle on the view centre: with ascent -30 and descent 10 the
            // offset is 10, so the box spans centre-20 to centre+20.
            val verticalTextOffset = textHeight / 2 - textPaint.descent()
            val horizontalTextStart = textPaint.measureText(it) / 2

            canvas.drawText(
                it,
                (width / 2f) - horizontalTextStart,
                (height / 2f) + verticalTextOffset,
                this.textPaint
            )
        }

        // The icon is centred on the actual view size, as is the text.
        icon?.let {
            // Centred with the same arithmetic as the text and drawn after it, so the icon covers
            // any overlap.
            canvas.drawBitmap(
                it,
                (width - it.width)/2f,
                (height - it.height)/2f,
                iconPaint
            )
        }


    }

    fun fitTextToSize(sizeToFit: Int, isTablet: Boolean) {
        // Fits the text inside sizeToFit minus a 15dp margin, adjusting textPaint in place.
        fitTextToSize(sizeToFit, 15, isTablet, text, this.textPaint)
    }

    /**
     * Returns a title text size for the current text's width, or 0 when the title is empty, no
     * text is set, or the text measures zero width.
     */
    fun calculateTitleTextSizeToFit(titleText: String?, isTablet: Boolean): Float {
        val text = this.text
        if (titleText == null || titleText.compareTo("") == 0 || text == null)
            return 0f

        val textWidth = textPaint.measureText(text).toInt()
        if (textWidth <= 0)
            return 0f

        // Titles longer than 5 characters get 30dp; shorter ones get 45dp. On a tablet, 30dp or
        // 60dp is added, so "Hours" on a tablet gives 105dp.
        val titleLengthOffset = when {
            titleText.length > 5 -> titleLengthOffsetPrimary
            else -> titleLengthOffsetSecondary
        }

        val titleLengthTabletOffset = when {
            titleText.length > 5 -> tabletTitleLengthOffsetPrimary
            else -> tabletTitleLengthOffsetSecondary
        }

        val offset = if (isTablet) {
            titleLengthOffset + titleLengthTabletOffset
        } else {
            titleLengthOffset
        }

        // The allowance is the main text's measured width minus the offset converted to pixels. It
        // can be negative, in which case nothing fits.
        val widthWithOffset = textWidth - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                offset.toFloat(),
                resources.displayMetrics
        ).toInt()

        var size = 200.0f
        // A fresh default Paint, so the measurement ignores the typeface set on titleTextPaint.
        val testPaint = Paint()

        // Measures with the current size, then returns one step below the first size that fits
        while (size > 0) {
            testPaint.textSize = size--

            if (testPaint.measureText(titleText) <= widthWithOffset)
                break
        }

        // If no size fits, the loop runs out and 0 is returned.
        return size
    }

    private fun fitTextToSize(sizeToFit: Int, margin: Int, isTablet: Boolean, text: String?, paint: Paint) {
        // Any rejected input leaves the paint's text size unchanged.
        if (margin < 0 || sizeToFit < 0 || text == null || text.compareTo("") == 0)
            return

        // The margin is in dp: margin 15 plus the tablet offset 25 gives 40dp subtracted from
        // sizeToFit, along with the rim width in pixels.
        val widthWithOffset = margin.let {
            if (isTablet) {
                it + tabletMarginOffset
            } else {
                it
            }
        }

        val widthWithOffsetPx = sizeToFit - backgroundCircleWidth - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                widthWithOffset.toFloat(),
                resources.displayMetrics
        ).toInt()

        // Unlike the title search, this keeps the paint at the first size that fits, because the
        // text size is assigned before the counter drops. If nothing fits, the paint ends at size
        // 1.
        var size = 200
        while (size > 0) {
            paint.textSize = (size--).toFloat()

            if (paint.measureText(text) <= widthWithOffsetPx)
                break
        }
    }

    /**
     * Reports the stroke width shared by all rings.
     */
    var rimWidth: Int
        get() = backgroundCircleWidth
        set(rimWidth) {}

    /**
     * The only place the title paint gets a text size.
     */
    fun setTitleTextSize(titleTextSize: Float) {
        titleTextPaint.textSize = titleTextSize
        invalidate()
    }

    /**
     * Clears titleText and scales the bitmap to iconWidth by iconHeight; passing null removes the
     * icon.
     */
    fun setIcon(icon: Bitmap?) {
        this.titleText = null
        this.icon =
            icon?.let {
                Bitmap.createScaledBitmap(it, iconWidth.toInt(), iconHeight.toInt(), true)
            }
        invalidate()
    }

    /**
     * All offsets are in dp and are converted to pixels with the display metrics where they are
     * used.
     */
    companion object {
        private const val titleLengthOffsetPrimary = 30
        private const val titleLengthOffsetSecondary = 45
        private const val tabletTitleLengthOffsetPrimary = 30
        private const val tabletTitleLengthOffsetSecondary = 60
        private const val tabletMarginOffset = 25
    }
}

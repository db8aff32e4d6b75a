/*
 * Builds a custom RelativeLayout from XML attributes: a header strip, a centered row of three
 * title columns (left, center, right), and an image-button bar anchored to the bottom. The
 * constructor runs init, which reads the CountdownView styleable into styledAttrs once and then
 * calls the header, title and button setup methods in that order. Each setup inflates a view
 * binding, copies text, colors, sizes and drawables from styledAttrs by raw index, caches child
 * views in lateinit fields and adds the binding root with its own layout params. The public
 * setters later change single child views through those cached fields.
 */
package com.briratro.redbull.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.briratro.redbull.R
import com.briratro.redbull.databinding.CountdownViewButtonsBinding
import com.briratro.redbull.databinding.CountdownViewHeaderBinding
import com.briratro.redbull.databinding.CountdownViewTitlesLayoutBinding

/**
 * Only the (Context, AttributeSet) constructor is declared, so instances need a non-null
 * AttributeSet, as layout inflation supplies; every lateinit field below is assigned during that
 * constructor.
 */
class CountdownView : RelativeLayout {

    // Header views
    private lateinit var countdownViewHeaderBinding: CountdownViewHeaderBinding

    // Left title views
    private lateinit var titleHeaderLeft: TextView
    private lateinit var titleLeft: TextView
    private lateinit var subTitleLeft: TextView

    // Center title views
    private lateinit var titleHeaderCenter: TextView
    private lateinit var titleCenter: TextView
    private lateinit var subTitleCenter: TextView
    /**
     * Strip behind the two center buttons; it takes the same background color (index 36) as the
     * center title and subtitle.
     */
    private lateinit var centerButtonsBackground: View
    private lateinit var centerLeftButton: Button
    private lateinit var centerRightButton: Button

    // Right title views
    private lateinit var titleHeaderRight: TextView
    private lateinit var titleRight: TextView
    private lateinit var subTitleRight: TextView

    // Button layout views
    private lateinit var primaryButton: ImageView
    private lateinit var secondaryButton: ImageView
    /**
     * Binding for the bottom button bar; primaryButton and secondaryButton are its two image
     * views.
     */
    private lateinit var countDownButtonsBinding:CountdownViewButtonsBinding

    // View containers
    private lateinit var titleCenterView: ViewGroup
    /**
     * The left, center and right setup methods read their nested column bindings from this, so
     * setupTitleLayout must assign it before calling them.
     */
    private lateinit var countdownViewTitlesBinding: CountdownViewTitlesLayoutBinding

    // Attribute style
    lateinit var styledAttrs: TypedArray
        private set

    private fun init(context: Context?, attributes: AttributeSet?) {
        // Passing 0 for both default-style arguments resolves values only from the XML attributes
        // and the current theme. The TypedArray is stored before the setup calls because each of
        // them reads from it.
        styledAttrs = context!!.theme.obtainStyledAttributes(
            attributes,
            R.styleable.CountdownView, 0, 0
        )
        // Order matters: children added later are drawn above earlier ones, so the header sits
        // lowest in the stack and the button bar on top. The header gets no position rule, so
        // RelativeLayout places it at the top-left.
        setupHeaderView()
        setupTitleLayout()
        setupButtonLayout()
    }


    private fun setupButtonLayout() {
        // The xml button layout file can be locked to the bottom by setting the view's RelativeLayout param as shown below
        this.countDownButtonsBinding = CountdownViewButtonsBinding.inflate(LayoutInflater.from(context), this, false)
        this.primaryButton = countDownButtonsBinding.countdownViewPrimaryButton
        this.secondaryButton = countDownButtonsBinding.countdownViewSecondaryButton
        val buttonParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        // setMargins takes pixel values, so these are 10 px, not 10 dp.
        buttonParams.setMargins(0, 10, 0, 10)
        // Buttons without an image attribute are hidden
        if (styledAttrs.getDrawable(7) == null) {
            countDownButtonsBinding.countdownViewPrimaryButton.visibility = View.GONE
        } else {
            countDownButtonsBinding.countdownViewPrimaryButton.setImageDrawable(
                styledAttrs.getDrawable(7)
            )
        }
        // Same rule for the secondary button with index 8; the two checks are independent, so
        // either button can be hidden alone.
        if (styledAttrs.getDrawable(8) == null
        ) {
            countDownButtonsBinding.countdownViewSecondaryButton.visibility = View.GONE
        } else {
            countDownButtonsBinding.countdownViewSecondaryButton.setImageDrawable(
                styledAttrs.getDrawable(8)
            )
        }
        // Anchors the bar to the parent's bottom edge before it is added.
        buttonParams.addRule(ALIGN_PARENT_BOTTOM)
        addView(countDownButtonsBinding.root, buttonParams)
    }

    /**
     * Inflates the three-column row, fills each column from styledAttrs, then adds the row
     * centered in this layout with full width and content height.
     */
    private fun setupTitleLayout() {
        this.countdownViewTitlesBinding = CountdownViewTitlesLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        val boxLp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        boxLp.setMargins(0, 10, 0, 10)
        // -0x1 is RelativeLayout.TRUE, which switches the CENTER_IN_PARENT rule on.
        boxLp.addRule(CENTER_IN_PARENT, -0x1)
        // The column setups run before addView, so each column's visibility, including a GONE
        // column, is already decided when the row is first laid out.
        setupLeftTitleLayout()
        setupCenterTitleLayout()
        setupRightTitleLayout()
        addView(countdownViewTitlesBinding.root, boxLp)
    }

    /**
     * Each view in a column follows one pattern: a present string sets text, color (default black)
     * and size; a missing string makes the view INVISIBLE, which keeps its space. Size default
     * example: with no value at index 26 and a scaledDensity of 2.0, 16sp becomes 32 px, and
     * COMPLEX_UNIT_PX keeps setTextSize from scaling that 32 a second time.
     */
    private fun setupRightTitleLayout() {
        this.titleRight = countdownViewTitlesBinding.titleRight.countdownViewTitle
        this.titleHeaderRight = countdownViewTitlesBinding.titleRight.countdownViewTitleHeader
        this.subTitleRight = countdownViewTitlesBinding.titleRight.countdownViewSubTitle

        // Content descriptions are set before the attribute checks, so each view carries its
        // identifier even when hidden.
        titleHeaderRight.contentDescription = context.getString(R.string.driving_view_dial_right_title_automation_tag)
        titleRight.contentDescription = context.getString(R.string.driving_view_dial_right_value_automation_tag)
        subTitleRight.contentDescription = context.getString(R.string.driving_view_dial_right_subtitle_automation_tag)

        if (styledAttrs.getString(23) != null) {
            titleHeaderRight.text =
                styledAttrs.getString(23)
            titleHeaderRight.setTextColor(
                styledAttrs.getColor(
                    21,
                    Color.BLACK
                )
            )
            titleHeaderRight.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                styledAttrs.getDimension(
                    26,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
                )
            )
        } else {
            titleHeaderRight.visibility = View.INVISIBLE
        }

        // The main title decides the whole column: with no string at index 32 the column root
        // becomes GONE, which also hides the header and subtitle even if indexes 23 and 14
        // supplied text.
        if (styledAttrs.getString(32) != null
        ) {

            titleRight.text =
                styledAttrs.getString(32)
            titleRight.setTextColor(
                styledAttrs.getColor(
                    30,
                    Color.BLACK
                )
            )
            titleRight.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                styledAttrs.getDimension(
                    35,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
                )
            )
        } else {
            titleRight.visibility = View.INVISIBLE
            countdownViewTitlesBinding.titleRight.root.visibility = View.GONE
        }
        if (styledAttrs.getString(14) != null
        ) {
            subTitleRight.text =
                styledAttrs.getString(14)
            subTitleRight.setTextColor(
                styledAttrs.getColor(
                    12,
                    Color.BLACK
                )
            )
            subTitleRight.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                styledAttrs.getDimension(
                    17,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
                )
            )
        } else {
            subTitleRight.visibility = View.INVISIBLE
        }
        // Title and subtitle share the background from index 38, applied whether or not their text
        // exists; with no value both default to black.
        titleRight.setBackgroundColor(
            styledAttrs.getColor(
                38,
                Color.BLACK
            )
        )
        subTitleRight.setBackgroundColor(
            styledAttrs.getColor(
                38,
                Color.BLACK
            )
        )
    }

    /**
     * Same pattern as the right column with its own indexes, plus the center buttons' background
     * strip and the column root kept in titleCenterView for setTitleCenterViewVisibility.
     */
    private fun setupCenterTitleLayout() {
        this.titleCenter = countdownViewTitlesBinding.titleCenter.countdownViewTitle
        this.titleHeaderCenter = countdownViewTitlesBinding.titleCenter.countdownViewTitleHeader
        this.subTitleCenter = countdownViewTitlesBinding.titleCenter.countdownViewSubTitle
        this.centerButtonsBackground = countdownViewTitlesBinding.titleCenter.countdownViewCenterButtons
        this.centerLeftButton = countdownViewTitlesBinding.titleCenter.countdownViewCenterLeftButton
        this.centerRightButton = countdownViewTitlesBinding.titleCenter.countdownViewCenterRightButton
        this.titleCenterView = countdownViewTitlesBinding.titleCenter.root

        titleHeaderCenter.contentDescription = context.getString(R.string.driving_view_dial_middle_title_automation_tag)
        titleCenter.contentDescription = context.getString(R.string.driving_view_dial_middle_value_automation_tag)
        subTitleCenter.contentDescription = context.getString(R.string.driving_view_dial_middle_subtitle_automation_tag)

        if (styledAttrs.getString(18) != null
        ) {

            titleHeaderCenter.text =
                styledAttrs.getString(18)
            titleHeaderCenter.setTextColor(
                styledAttrs.getColor(
                    19,
                    Color.BLACK
                )
            )
            titleHeaderCenter.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                styledAttrs.getDimension(
                    24,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
                )
            )
        } else {
            titleHeaderCenter.visibility = View.INVISIBLE
        }

        // A missing main title at index 27 sets the center column root to GONE;
        // setTitleCenterViewVisibility can bring it back later, since titleCenterView is that same
        // root.
        if (styledAttrs.getString(27) != null) {
            titleCenter.text =
                styledAttrs.getString(27)
            titleCenter.setTextColor(
                styledAttrs.getColor(
                    28,
                    Color.BLACK
                )
            )
            titleCenter.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                styledAttrs.getDimension(
                    33,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
                )
            )
        } else {
            titleCenter.visibility = View.INVISIBLE
            countdownViewTitlesBinding.titleCenter.root.visibility = View.GONE
        }
        if (styledAttrs.getString(9) != null
        ) {
            subTitleCenter.text =
                styledAttrs.getString(9)
            subTitleCenter.setTextColor(
                styledAttrs.getColor(
                    10,
                    Color.BLACK
                )
            )
            subTitleCenter.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                styledAttrs.getDimension(
                    15,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
                )
            )
        } else {
            subTitleCenter.visibility = View.INVISIBLE
        }
        titleCenter.setBackgroundColor(
            styledAttrs.getColor(
                36,
                Color.BLACK
            )
        )
        subTitleCenter.setBackgroundColor(
            styledAttrs.getColor(
                36,
                Color.BLACK
            )
        )
        // The button strip shares index 36 with the center title and subtitle, so one attribute
        // colors the whole center block.
        centerButtonsBackground.setBackgroundColor(
            styledAttrs.getColor(
                36,
                Color.BLACK
            )
        )
    }

    /**
     * Same pattern as the right column using the left indexes; the shared background comes from
     * index 37.
     */
    private fun setupLeftTitleLayout() {
        this.titleLeft = countdownViewTitlesBinding.titleLeft.countdownViewTitle
        this.titleHeaderLeft = countdownViewTitlesBinding.titleLeft.countdownViewTitleHeader
        this.subTitleLeft = countdownViewTitlesBinding.titleLeft.countdownViewSubTitle

        titleHeaderLeft.contentDescription = context.getString(R.string.driving_view_dial_left_title_automation_tag)
        titleLeft.contentDescription = context.getString(R.string.driving_view_dial_left_value_automation_tag)
        subTitleLeft.contentDescription = context.getString(R.string.driving_view_dial_left_subtitle_automation_tag)

        if (styledAttrs.getString(22) != null) {
            titleHeaderLeft.text =
                styledAttrs.getString(22)
            titleHeaderLeft.setTextColor(
                styledAttrs.getColor(
                    20,
                    Color.BLACK
                )
            )
            titleHeaderLeft.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                styledAttrs.getDimension(
                    25,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
                )
            )
        } else {
            titleHeaderLeft.visibility = View.INVISIBLE
        }

        if (styledAttrs.getString(31) != null) {
            titleLeft.text =
                styledAttrs.getString(31)
            titleLeft.setTextColor(
                styledAttrs.getColor(
                    29,
                    Color.BLACK
                )
            )
            titleLeft.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                styledAttrs.getDimension(
                    34,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
                )
            )
        } else {
            // Neither this column nor the right one has a public visibility setter, so once this
            // root is GONE the text setters still change the TextViews but the column stays
            // hidden.
            titleLeft.visibility = View.INVISIBLE
            countdownViewTitlesBinding.titleLeft.root.visibility = View.GONE
        }
        if (styledAttrs.getString(13
            ) != null) {
            subTitleLeft.text =
                styledAttrs.getString(13)
            subTitleLeft.setTextColor(
                styledAttrs.getColor(
                    11,
                    Color.BLACK
                )
            )
            subTitleLeft.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                styledAttrs.getDimension(
                    16,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
                )
            )
        } else {
            subTitleLeft.visibility = View.INVISIBLE
        }
        titleLeft.setBackgroundColor(
            styledAttrs.getColor(
                37,
                Color.BLACK
            )
        )
        subTitleLeft.setBackgroundColor(
            styledAttrs.getColor(
                37,
                Color.BLACK
            )
        )
    }

    /**
     * Unlike the title columns, the header hides nothing: a missing title or subtitle string
     * leaves the text null. The size default is the same 16sp converted to pixels, and the color
     * default -0x1000000 is the same ARGB int as Color.BLACK.
     */
    private fun setupHeaderView() {
        val imageParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Inflated without attaching; addView at the end attaches it with imageParams, which carry
        // no position rule.
        this.countdownViewHeaderBinding = CountdownViewHeaderBinding.inflate(LayoutInflater.from(context), this, false)

        // Styling header title
        val title = countdownViewHeaderBinding.countdownViewHeaderImageTitle
        title.text = styledAttrs.getString(4)
        title.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            styledAttrs.getDimension(6, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics))
        )
        title.setTextColor(
            styledAttrs.getColor(5, -0x1000000)
        )

        // Styling header subtitle
        val subtitle = countdownViewHeaderBinding.countdownViewHeaderImageSubtitle
        subtitle.text =
            styledAttrs.getString(1)
        subtitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            styledAttrs.getDimension(3, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics))
        )
        subtitle.setTextColor(
            styledAttrs.getColor(2, -0x1000000)
        )

        // Title and subtitle both take the subtitle automation string as their content
        // description.
        countdownViewHeaderBinding.countdownViewHeaderImageTitle.contentDescription =
            subtitle.context.getString(R.string.driving_view_subtitle_automation_tag)
        countdownViewHeaderBinding.countdownViewHeaderImageSubtitle.contentDescription =
            subtitle.context.getString(R.string.driving_view_subtitle_automation_tag)

        addView(countdownViewHeaderBinding.root, imageParams)
    }

    // Header view methods

    fun setImageTitle(text: String?) {
        // Null clears the text; visibility is not changed.
        countdownViewHeaderBinding.countdownViewHeaderImageTitle.text = text
    }

    fun setImageSubtitle(text: String?) {
        countdownViewHeaderBinding.countdownViewHeaderImageSubtitle.text = text
    }

    /**
     * color is a color resource ID, not an ARGB value: it is resolved through resources.getColor,
     * so a raw color int is looked up as a resource and throws Resources.NotFoundException if no
     * such resource exists.
     */
    fun setHeaderImageSubtitleTextcolor(color: Int) {
        countdownViewHeaderBinding.countdownViewHeaderImageSubtitle.setTextColor(resources.getColor(color))
    }

    /**
     * size is a dimension resource ID; getDimension returns pixels with density applied, and
     * COMPLEX_UNIT_PX keeps setTextSize from scaling it again.
     */
    fun setHeaderImageSubtitleTextSize(size: Int) {
        countdownViewHeaderBinding.countdownViewHeaderImageSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(size))
    }

    fun setHeaderImageTitleTextcolor(color: Int) {
        countdownViewHeaderBinding.countdownViewHeaderImageTitle.setTextColor(resources.getColor(color))
    }

    fun setHeaderImageTitleTextSize(size: Int) {
        countdownViewHeaderBinding.countdownViewHeaderImageTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(size))
    }

    // Left Title view methods

    fun setTitleLeftText(primaryButtonText: String?) {
        // Changes only the TextView; if setup made it INVISIBLE or its column GONE, the new text
        // stays hidden because visibility is left as is.
        titleLeft.text = primaryButtonText
    }

    fun setTitleLeftTextColor(color: Int) {
        // Same resource-ID rule as the header color setters.
        titleLeft.setTextColor(resources.getColor(color))
    }

    fun setTitleLeftTextSize(textSize: Int) {
        // Same dimension-resource rule as the header size setters, so sizes stay in the pixel
        // units used at setup.
        titleLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
    }

    /**
     * Set header title text
     */
    fun setTitleHeaderLeftText(primaryButtonText: String?) {
        // If the header string was missing at construction this view is INVISIBLE, and setting
        // text here does not make it visible.
        titleHeaderLeft.text = primaryButtonText
    }

    fun setTitleHeaderLeftTextColor(color: Int) {
        titleHeaderLeft.setTextColor(resources.getColor(color))
    }

    fun setTitleHeaderLeftTextSize(textSize: Int) {
        titleHeaderLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
    }

    fun setSubTitleLeftText(primaryButtonText: String?) {
        subTitleLeft.text = primaryButtonText
    }

    fun setSubTitleLeftTextColor(color: Int) {
        subTitleLeft.setTextColor(resources.getColor(color))
    }

    fun setSubTitleLeftTextSize(textSize: Int) {
        subTitleLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
    }
    // Center title views

    fun setTitleCenterText(primaryButtonText: String?) {
        // The text shows only while the center column root is visible;
        // setTitleCenterViewVisibility controls that root.
        titleCenter.text = primaryButtonText
    }

    fun setTitleCenterTextColor(color: Int) {
        titleCenter.setTextColor(resources.getColor(color))
    }

    fun setTitleCenterTextSize(textSize: Int) {
        titleCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
    }

    fun setTitleHeaderCenterText(primaryButtonText: String?) {
        titleHeaderCenter.text = primaryButtonText
    }

    fun setTitleHeaderCenterTextColor(color: Int) {
        titleHeaderCenter.setTextColor(resources.getColor(color))
    }

    fun setTitleHeaderCenterTextSize(textSize: Int) {
        titleHeaderCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
    }

    fun setSubTitleCenterText(primaryButtonText: String?) {
        subTitleCenter.text = primaryButtonText
    }

    fun setSubTitleCenterTextColor(color: Int) {
        subTitleCenter.setTextColor(resources.getColor(color))
    }

    fun setSubTitleCenterTextSize(textSize: Int) {
        subTitleCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
    }

    // Right title views
    fun setTitleRightText(primaryButtonText: String?) {
        // The right-column setters follow the same rules: text does not undo INVISIBLE or GONE
        // from setup, and colors and sizes take resource IDs.
        titleRight.text = primaryButtonText
    }

    fun setTitleRightTextColor(color: Int) {
        titleRight.setTextColor(resources.getColor(color))
    }

    fun setTitleRightTextSize(textSize: Int) {
        titleRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
    }
    fun setTitleHeaderRightText(primaryButtonText: String?) {
        titleHeaderRight.text = primaryButtonText
    }

    fun setTitleHeaderRightTextColor(color: Int) {
        titleHeaderRight.setTextColor(resources.getColor(color))
    }

    fun setTitleHeaderRightTextSize(textSize: Int) {
        titleHeaderRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
    }
    fun setSubTitleRightText(primaryButtonText: String?) {
        subTitleRight.text = primaryButtonText
    }

    fun setSubTitleRightTextColor(color: Int) {
        subTitleRight.setTextColor(resources.getColor(color))
    }

    fun setSubTitleRightTextSize(textSize: Int) {
        subTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
    }

    // Button view methods
    fun setPrimaryButtonBackground(resource: Int) {
        // Sets the ImageView background, separate from the drawable from index 7, and does not
        // undo the GONE applied when that drawable was missing.
        primaryButton.setBackgroundResource(resource)
    }

    fun setSecondaryButtonBackground(resource: Int) {
        // Same as above for the secondary button; the drawable from index 8 and any GONE from
        // setup are left unchanged.
        secondaryButton.setBackgroundResource(resource)
    }

    // Center title view visibility modification
    fun setTitleCenterViewVisibility(visibility : Int) {
        // Takes View.VISIBLE, INVISIBLE or GONE and applies it to the whole center column root,
        // including its button strip.
        titleCenterView.visibility = visibility
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // init must finish here because every public setter dereferences lateinit fields that only
        // init assigns.
        init(context, attrs)
    }
}

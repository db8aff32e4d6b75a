/*
 * Draws an hours-of-service day chart as a custom view. The chart is a 24-column by four-row grid
 * with hour and quarter-hour ticks, hour labels along the bottom, row labels on the left, and a
 * stepped status line over it. setGraphData stores the entries and the first hour label, and the
 * two mode setters change what drawStatusTime adds. On each onDraw, drawHosGraph derives all
 * geometry from the view size, padding and density. It builds the paints, bundles them into the
 * small holder classes and hands them to the draw steps in a fixed order, so the data is painted
 * over the grid.
 */
package com.briratro.redbull.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.briratro.redbull.R
import com.briratro.redbull.utilities.TimeProvider
import com.solnotro.eld.extensions.getAttributeColor
import timber.log.Timber
import java.util.Locale

/**
 * Needs an AttributeSet constructor so it can be inflated from XML. Its colours come from the
 * theme of the given context.
 */
class HosGraph(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * When true, each drawn segment also gets its duration label, the same as in inspector
     * printout mode.
     */
    private var eldMode = false

    /**
     * Row labels from top to bottom. drawYLabels places index i in the centre of row i.
     */
    private val yLabels = arrayOf("OF", "SB", "DR", "ON")
    /**
     * Indexed by hour of day from 0 to 23, with M for midnight and N for noon. drawXLabels reduces
     * the hour modulo 24, so index 24 is never reached.
     */
    private val xLabels = arrayOf(
        "M",
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "10",
        "11",
        "N",
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "10",
        "11",
        ""
    )

    /**
     * All colours start at 0, which is transparent, and stay that way if the theme lookup in init
     * throws before reaching them.
     */
    private var COLOR_GRID: Int = 0
    private var COLOR_BLUE: Int = 0
    private var COLOR_BLACK: Int = 0
    private var COLOR_BLUE_GRADIENT: Int = 0
    private var COLOR_WHITE: Int = 0
    private var COLOR_WHITE_GRADIENT: Int = 0
    private var COLOR_ORANGE: Int = 0
    private var COLOR_ORANGE_GRADIENT: Int = 0
    private var TEXT_COLOR: Int = 0
    private var COLOR_GREY_GRADIENT: Int = 0

    /**
     * Hour of day shown at the left edge of the grid. It shifts only the labels, not where data is
     * placed.
     */
    private var startHour = 0
    /**
     * A null list makes drawGraphData return at once, and an empty list draws no status line.
     */
    private var graphData: List<GraphData>? = emptyList()
    private var inspectorPrintoutMode = false

    init {
        // Every lookup shares one try block, so the first failing attribute leaves it and all
        // later colours at 0.
        try {
            COLOR_GRID = context.getAttributeColor(android.R.attr.textColorPrimary)
            COLOR_BLUE = context.getAttributeColor(R.attr.colorAccent)
            COLOR_BLACK = context.getAttributeColor(R.attr.colorPrimaryDark)
            COLOR_BLUE_GRADIENT = context.getAttributeColor(R.attr.graph_overlay)
            COLOR_WHITE = context.getAttributeColor(R.attr.elements_primary)
            COLOR_WHITE_GRADIENT = context.getAttributeColor(R.attr.graph_overlay)
            COLOR_ORANGE = context.getAttributeColor(R.attr.warning_color)
            COLOR_ORANGE_GRADIENT = context.getAttributeColor(R.attr.graph_gradient_orange)
            TEXT_COLOR = context.getAttributeColor(R.attr.text_primary_color)
        } catch (e: Exception) {
            Timber.e(e, "Exception caught")
        }

    }

    companion object {

        /**
         * Raw pixels, not scaled by density. A label is moved left by this amount, or by twice it
         * for two-character labels.
         */
        private const val X_AXIS_LABEL_PADDING = 2
        /**
         * Number of hour columns across the grid. The loops draw HOURS + 1 hour lines and labels
         * to include both edges.
         */
        private const val HOURS = 24
    }

    override fun onDraw(canvas: Canvas) {
        // Any exception while drawing is logged and swallowed, so a bad entry leaves a partly
        // drawn chart instead of crashing the view.
        try {
            drawHosGraph(canvas)
        } catch (e: Exception) {
            Timber.e(e, "Exception caught")
        }
    }

    /**
     * Does not call invalidate, so the new data appears only on the next redraw the caller
     * triggers.
     */
    fun setGraphData(graphData: List<GraphData>?, startHour: Int) {
        this.graphData = graphData
        this.startHour = startHour
    }

    private fun drawHosGraph(canvas: Canvas) {

        val density = resources.displayMetrics.density
        // Each width is density times a base dp value plus half a pixel, kept as a float. At
        // density 2 this gives 1.5, 2.5 and 8.5 px.
        val gridLineWidth = 0.5f * density + 0.5f
        val hLineWidth = 1.0f * density + 0.5f
        val vLineWidth = 4.0f * density + 0.5f
        val top = paddingTop
        val left = paddingLeft
        // Taking the grid stroke off the bottom and right edges keeps the outermost lines inside
        // the view.
        val bottom = height - paddingBottom - gridLineWidth
        val right = width - paddingRight - gridLineWidth
        val xLabelANPaint = TextPaint()
        xLabelANPaint.color = COLOR_GRID
        xLabelANPaint.textSize = 14 * density + 0.5f
        val xLabelAPaint = TextPaint()
        xLabelAPaint.color = TEXT_COLOR
        xLabelAPaint.textSize = 14 * density + 0.5f
        val labelBackgroundPaint = Paint()
        labelBackgroundPaint.color = COLOR_BLACK
        // Band reserved under the grid for the hour labels, which drawXLabels draws on the view's
        // bottom line.
        val yShift = 16 * density + 0.5f
        // Left margin for the row labels, in raw pixels regardless of density.
        var xShift = 70f
        val iGraphLeft = left.toFloat()
        val iGraphRight = right.toFloat()
        val iGraphTop = top.toFloat()
        val iGraphBottom = bottom
        xShift *= 1.0f
        // With density 1, a 1031 px width and no padding, right is 1030, the plot is 960 px wide,
        // dX is 40 px per hour and dx is 10 px per quarter hour.
        val iWidth = iGraphRight - iGraphLeft - xShift
        val dX = iWidth * 1 / HOURS
        val dx = dX / 4
        // dY is one status row's height and dy is a quarter of it, which sets tick lengths and the
        // shaded band height.
        val iHeight = iGraphBottom - iGraphTop - yShift
        val dY = iHeight / 4.0f
        val dy = dY / 4

        val gridPaint = createGridPaint(gridLineWidth)
        // The horizontal status paint gets the 4dp width and the vertical transition paint gets
        // the 1dp width.
        val hLinePaint = createHLinePaint(vLineWidth)
        val vLinePaint = createVLinePaint(hLineWidth)
        val vLineGradientPaint = createVLineGradientPaint(gridLineWidth)

        val graphDimensions = GraphDimensions(iGraphLeft, iGraphRight, iGraphTop, iGraphBottom, xShift, yShift)
        val graphScale = GraphScale(dX, dx, dY, dy)
        val graphPaints = GraphPaints(hLinePaint, vLinePaint, vLineGradientPaint, xLabelAPaint, xLabelANPaint, labelBackgroundPaint)

        // Grid first, then labels, then data, so later steps paint over earlier ones.
        drawXAxis(canvas, graphDimensions, graphScale, gridPaint)
        drawInternalBars(canvas, graphDimensions, graphScale, gridPaint)
        drawYAxis(canvas, graphDimensions, graphScale, gridPaint)
        drawXLabels(canvas, graphDimensions, graphScale, startHour, graphPaints)
        drawYLabels(canvas, iGraphTop, dY, xLabelAPaint)
        drawGraphData(canvas, graphDimensions, graphScale, graphPaints)
    }

    private fun createGridPaint(gridLineWidth: Float): Paint =
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = COLOR_GRID
            strokeWidth = gridLineWidth
        }

    /**
     * Colour and dash effect are left unset here, because setPaintColors sets them before each
     * segment.
     */
    private fun createHLinePaint(hLineWidth: Float): Paint =
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = hLineWidth
        }

    private fun createVLinePaint(vLineWidth: Float): Paint =
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = COLOR_BLUE
            strokeWidth = vLineWidth
        }

    private fun createVLineGradientPaint(gridLineWidth: Float): Paint =
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            color = COLOR_BLUE_GRADIENT
            strokeWidth = gridLineWidth
        }

    /**
     * The baseline runs along the bottom of the grid. Hour lines run from one pixel below the
     * baseline up to the top.
     */
    private fun drawXAxis(
        canvas: Canvas,
        graphDimensions: GraphDimensions,
        graphScale: GraphScale,
        gridPaint: Paint
    ) {

        //x line
        canvas.drawLine(
            graphDimensions.left + graphDimensions.xShift,
            graphDimensions.bottom - graphDimensions.yShift,
            graphDimensions.right,
            graphDimensions.bottom - graphDimensions.yShift,
            gridPaint
        )
        //x ticks
        for (i in 0..HOURS) {
            canvas.drawLine(
                graphDimensions.left + graphScale.dX * i + graphDimensions.xShift,
                graphDimensions.bottom - graphDimensions.yShift + 1,
                graphDimensions.left + graphScale.dX * i + graphDimensions.xShift,
                graphDimensions.top,
                gridPaint
            )
        }
    }

    /**
     * Draws the left and right borders plus five row lines. At i = 4 the row line falls on the
     * same y as the x baseline.
     */
    private fun drawYAxis(
        canvas: Canvas,
        graphDimensions: GraphDimensions,
        graphScale: GraphScale,
        gridPaint: Paint
    ) {

        //y line
        canvas.drawLine(
            graphDimensions.left + graphDimensions.xShift,
            graphDimensions.top,
            graphDimensions.left + graphDimensions.xShift,
            graphDimensions.bottom - graphDimensions.yShift,
            gridPaint
        )
        //y line
        canvas.drawLine(
            graphDimensions.right,
            graphDimensions.top,
            graphDimensions.right,
            graphDimensions.bottom - graphDimensions.yShift,
            gridPaint
        )
        //y ticks
        for (i in 0..4) {
            canvas.drawLine(
                graphDimensions.left + graphDimensions.xShift,
                graphDimensions.top + graphScale.dY * i,
                graphDimensions.right,
                graphDimensions.top + graphScale.dY * i,
                gridPaint
            )
        }
    }

    /**
     * Draws quarter-hour ticks for each hour at j = 1 to 3, only where a row touches a border.
     * They rise from the bottom edge into ON and from the DR/ON boundary into DR. They hang from
     * the top edge into OF and from the OF/SB boundary into SB. The SB/DR boundary gets none.
     */
    private fun drawInternalBars(
        canvas: Canvas,
        graphDimensions: GraphDimensions,
        graphScale: GraphScale,
        gridPaint: Paint
    ) {

        var j: Int
        //internal bars
        for (i in 0 until HOURS) {
            j = 1
            while (j < 4) {
                // the middle (half-hour) tick is twice as long as the quarter ticks
                val GRAPH_X_SPACING = ((j + 1) % 2 + 1).toFloat()
                canvas.drawLine(
                    graphDimensions.left + graphScale.dX * i + graphScale.dx * j + graphDimensions.xShift,
                    graphDimensions.bottom - graphDimensions.yShift - 0 * graphScale.dY,
                    graphDimensions.left + graphScale.dX * i + graphScale.dx * j + graphDimensions.xShift,
                    graphDimensions.bottom - graphDimensions.yShift - 0 * graphScale.dY - graphScale.dy * GRAPH_X_SPACING,
                    gridPaint
                )

                canvas.drawLine(
                    graphDimensions.left + graphScale.dX * i + graphScale.dx * j + graphDimensions.xShift,
                    graphDimensions.bottom - graphDimensions.yShift - 1 * graphScale.dY,
                    graphDimensions.left + graphScale.dX * i + graphScale.dx * j + graphDimensions.xShift,
                    graphDimensions.bottom - graphDimensions.yShift - 1 * graphScale.dY - graphScale.dy * GRAPH_X_SPACING,
                    gridPaint
                )
                canvas.drawLine(
                    graphDimensions.left + graphScale.dX * i + graphScale.dx * j + graphDimensions.xShift,
                    graphDimensions.bottom - graphDimensions.yShift - 3 * graphScale.dY,
                    graphDimensions.left + graphScale.dX * i + graphScale.dx * j + graphDimensions.xShift,
                    graphDimensions.bottom - graphDimensions.yShift - 3 * graphScale.dY + graphScale.dy * GRAPH_X_SPACING,
                    gridPaint
                )
                canvas.drawLine(
                    graphDimensions.left + graphScale.dX * i + graphScale.dx * j + graphDimensions.xShift,
                    graphDimensions.bottom - graphDimensions.yShift - 4 * graphScale.dY,
                    graphDimensions.left + graphScale.dX * i + graphScale.dx * j + graphDimensions.xShift,
                    graphDimensions.bottom - graphDimensions.yShift - 4 * graphScale.dY + graphScale.dy * GRAPH_X_SPACING,
                    gridPaint
                )
                ++j
            }
        }
    }

    private fun drawXLabels(
        canvas: Canvas,
        graphDimensions: GraphDimensions,
        graphScale: GraphScale,
        startHour: Int,
        graphPaints: GraphPaints
    ) {
        //x labels
        for (i in 0..HOURS) {
            // With startHour 6, i = 0 shows "6", i = 6 shows "N" and i = 24 wraps back to "6".
            val hour = (i + startHour) % HOURS
            val length = xLabels[hour].length
            val xCoordinateLabels = 0 + i * graphScale.dX - if (length == 2) X_AXIS_LABEL_PADDING * 2 else X_AXIS_LABEL_PADDING
            // Midnight and noon labels use the grid colour, except in inspector printout mode,
            // where every label uses the text colour.
            if ((hour % 12 == 0) && !inspectorPrintoutMode) {
                canvas.drawText(
                    xLabels[hour],
                    xCoordinateLabels + graphDimensions.left + graphDimensions.xShift,
                    graphDimensions.bottom,
                    graphPaints.xLabelNPaint
                )
            } else {
                canvas.drawText(
                    xLabels[hour],
                    xCoordinateLabels + graphDimensions.left + graphDimensions.xShift,
                    graphDimensions.bottom,
                    graphPaints.xLabelPaint
                )
            }
        }
    }

    /**
     * Labels start at x = 0, ignoring left padding. Each baseline sits at the row centre plus half
     * the text size, less 1 px.
     */
    private fun drawYLabels(
        canvas: Canvas,
        iGraphTop: Float,
        dY: Float,
        xLabelAPaint: TextPaint
    ) {
        //y labels
        val length = yLabels.size
        for (i in 0 until length) {
            // With dY 40 and text size 14.5, row 0 gets a baseline 26.25 px below the grid top.
            val yCoordinateLabels =
                iGraphTop + i.toDouble().plus(0.5).toFloat() * dY + xLabelAPaint.textSize / 2 - 1
            canvas.drawText(yLabels[i], 0f, yCoordinateLabels, xLabelAPaint)
        }
    }

    private fun drawGraphData(
        canvas: Canvas,
        graphDimensions: GraphDimensions,
        graphScale: GraphScale,
        graphPaints: GraphPaints
    ) {
        // Copied to a local so the null check holds for the whole loop.
        val graphData = this.graphData ?: return

        // Segments are laid end to end from the grid's left edge. Each x position is the sum of
        // all earlier durations.
        var sX = graphDimensions.left + graphDimensions.xShift
        // centre of the lowest status row; each status sits statusDY rows above it
        val baseY = graphDimensions.bottom - graphDimensions.yShift - graphScale.dY / 2
        //draw graph line
        var i = 0
        for (data in graphData) {
            // Counting rows upward from the bottom, statusDY 0 lands on ON and 3 on OF, matching
            // yLabels.
            val sY = baseY - graphScale.dY * data.statusDY
            // timeInMillis is the duration of the entry, converted to hours on the x axis
            val eX = sX + data.timeInMillis * graphScale.dX / 1000 / 60 / 60

            val graphLines = GraphLines(sX, sY, eX, sY)
            drawHorizontalLine(canvas, data, graphLines, graphScale, graphPaints)

            // The last entry has no successor, so it gets no closing vertical line.
            if (i < graphData.size - 1) {
                val next = graphData[i + 1]
                val eY = baseY - graphScale.dY * next.statusDY
                // An entry with statusDY -1 is not drawn and gets no connector into or out of it,
                // but its duration still moves x forward, leaving a gap.
                if (data.statusDY != -1 && next.statusDY != -1) {
                    canvas.drawLine(eX, sY, eX, eY, graphPaints.vLinePaint)
                }
            }

            sX = eX
            i++
        }
    }

    /**
     * Draws the status line and a shaded band two dy above and below it, one row high in total.
     * Both stop half a pixel past the end to meet the next segment.
     */
    private fun drawHorizontalLine(
        canvas: Canvas,
        graphData: GraphData,
        graphLines: GraphLines,
        graphScale: GraphScale,
        graphPaints: GraphPaints
    ) {
        if (graphData.statusDY != -1) {
            // The paints are shared by all segments, so their colour and dash must be reset here
            // before each draw.
            setPaintColors(graphData, graphPaints.hLinePaint, graphPaints.vLineGradientPaint)
            canvas.drawLine(graphLines.xStart, graphLines.yStart, (graphLines.xEnd + 0.5f), graphLines.yEnd, graphPaints.hLinePaint)
            canvas.drawRect(graphLines.xStart, graphLines.yStart - graphScale.dy * 2, graphLines.xEnd + 0.5f, graphLines.yEnd + graphScale.dy * 2, graphPaints.vLineGradientPaint)
            if (inspectorPrintoutMode || eldMode) {
                drawStatusTime(canvas, graphData, graphLines.xStart, graphLines.xEnd, graphLines.yStart, graphPaints)
            }
        }
    }

    /**
     * Waiting time takes precedence over personal use and yard moves, which share a dashed line of
     * 5 px on and 2 px off. Each branch sets every property the others change, so no style carries
     * over.
     */
    private fun setPaintColors(
        graphData: GraphData,
        hLinePaint: Paint,
        vLineGradientPaint: Paint
    ) {
        if (graphData.isWaitingTime) {
            hLinePaint.color = COLOR_ORANGE
            vLineGradientPaint.color = COLOR_ORANGE_GRADIENT
            hLinePaint.pathEffect = null
        } else if (graphData.isPersonalUse || graphData.isYardMoves) {
            hLinePaint.color = COLOR_WHITE
            hLinePaint.pathEffect = DashPathEffect(floatArrayOf(5f, 2f), 0f)
            vLineGradientPaint.color = COLOR_WHITE_GRADIENT
        } else {
            hLinePaint.color = COLOR_BLUE
            hLinePaint.pathEffect = null
            vLineGradientPaint.color = COLOR_BLUE_GRADIENT
        }
    }

    /**
     * Labels a segment with its duration as h:mm above the line's midpoint. A tag for personal
     * use, waiting time or yard moves is drawn above that.
     */
    private fun drawStatusTime(
        canvas: Canvas,
        graphData: GraphData,
        xStart: Float,
        xEnd: Float,
        statusY: Float,
        graphPaints: GraphPaints
    ) {
        // Integer division of the Long duration, so 5,400,000 ms gives 1 and 30, shown as "1:30".
        val statusTimeHour = graphData.timeInMillis / 1000 / 60 / 60
        val statusTimeMinute = graphData.timeInMillis / 1000 / 60 % 60
        val time = String.format(Locale.getDefault(), "%d:%02d", statusTimeHour, statusTimeMinute)
        val timeWidth: Float = graphPaints.xLabelPaint.measureText(time, 0, time.length)
        val mBounds = Rect()
        graphPaints.xLabelPaint.getTextBounds(time, 0, 1, mBounds)
        // Later checks overwrite earlier ones, so YM wins over WT and WT wins over PU when several
        // flags are set.
        var driverName = ""
        if (graphData.isPersonalUse) {
            driverName = "PU"
        }
        if (graphData.isWaitingTime) {
            driverName = "WT"
        }
        if (graphData.isYardMoves) {
            driverName = "YM"
        }
        val margin = 2f
        // Dividing by margin (2) gives the midpoint of the segment.
        val startPointX = (xStart + xEnd + 0.5f) / margin
        // The background is twice the text width across. It reaches 1.25 text widths above the
        // line down to one stroke width above it.
        canvas.drawRect(
                startPointX - timeWidth,
                statusY - 1.25f * timeWidth,
                startPointX + timeWidth,
                statusY - graphPaints.hLinePaint.strokeWidth,
                graphPaints.labelBackgroundPaint
        )
        // The time is centred on the midpoint with its baseline two stroke widths above the line.
        // The tag's baseline sits five stroke widths above it.
        canvas.drawText(time, startPointX - timeWidth / margin, statusY - graphPaints.hLinePaint.strokeWidth * margin, graphPaints.xLabelPaint)
        if (!TextUtils.isEmpty(driverName)) {
            canvas.drawText(driverName, startPointX - graphPaints.xLabelPaint.measureText(driverName) / margin, statusY - graphPaints.hLinePaint.strokeWidth * 5, graphPaints.xLabelPaint)
        }
    }

    /**
     * Redraws only when the value actually changes.
     */
    fun setInspectorPrintoutMode(inspectorPrintoutMode: Boolean) {
        if (this.inspectorPrintoutMode != inspectorPrintoutMode) {
            this.inspectorPrintoutMode = inspectorPrintoutMode
            invalidate()
        }
    }

    /**
     * Redraws on every call, even when the value is the same.
     */
    fun setEldMode(eldMode: Boolean) {
        this.eldMode = eldMode
        invalidate()
    }

    /**
     * Pixel sizes of one hour (dX), a quarter hour (dx), one status row (dY) and a quarter row
     * (dy).
     */
    data class GraphScale(
        val dX: Float,
        val dx: Float,
        val dY: Float,
        val dy: Float
    )

    /**
     * Plot bounds in view pixels. The grid itself starts xShift right of left and ends yShift
     * above bottom.
     */
    data class GraphDimensions(
        val left: Float,
        val right: Float,
        val top: Float,
        val bottom: Float,
        val xShift: Float,
        val yShift: Float
    )

    /**
     * One status segment. The start and end y values are always equal, since the line is
     * horizontal.
     */
    data class GraphLines(
        val xStart: Float,
        val yStart: Float,
        val xEnd: Float,
        val yEnd: Float
    )

    /**
     * xLabelPaint uses the text colour and xLabelNPaint uses the grid colour for midnight and
     * noon.
     */
    data class GraphPaints(
        val hLinePaint: Paint,
        val vLinePaint: Paint,
        val vLineGradientPaint: Paint,
        val xLabelPaint: TextPaint,
        val xLabelNPaint: TextPaint,
        val labelBackgroundPaint: Paint
    )

    class GraphData {
        @JvmField
        var statusDY = 0
        @JvmField
        var timeInMillis: Long = 0
        @JvmField
        var isUnregulatedDriving = false
        @JvmField
        var isPersonalUse = false
        @JvmField
        var isWaitingTime = false
        @JvmField
        var isYardMoves = false

        override fun toString(): String {
            return "StatusDY:" + statusDY + "Time:" + TimeProvider.getUTCTimeForMillis(timeInMillis)
        }
    }

}

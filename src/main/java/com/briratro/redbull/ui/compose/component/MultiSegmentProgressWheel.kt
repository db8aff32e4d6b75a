/*
 * Draws a circular progress indicator on a fixed-size Canvas: a full track ring, then a progress
 * arc from twelve o'clock over it, then a filled inner disc, with caller content centered on top.
 * All geometry comes from the canvas size and stroke width on each draw.
 */
package com.briratro.redbull.ui.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

import com.briratro.redbull.R
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toDp

/**
 * progress is a sweep in degrees, not a fraction: 120f covers a third of the circle. strokeWidth
 * sets both the track and the progress arc.
 */
@Composable
fun MultiSegmentProgressWheel(
    modifier: Modifier = Modifier,
    size: DpSize,
    strokeWidth: Dp = R.dimen.multi_segment_progress_wheel_stroke_width.toDp(),
    color: ProgressWheelColor = ProgressWheelDefaults.progressWheelColors(),
    progress: Float,
    centerContent: @Composable () -> Unit,
) {
    // The caller's modifier sizes the Box, which centers the fixed-size Canvas and centerContent;
    // centerContent comes later, so it is drawn above the wheel.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = Modifier
                .size(size),
            onDraw = {
                val height = this.size.height - strokeWidth.toPx()
                val width = this.size.width - strokeWidth.toPx()

                val squareSide = height.coerceAtMost(width)

                val bounds = Rect(
                    left = (width - squareSide) / 2f,
                    top = (height - squareSide) / 2f,
                    right = (width - squareSide) / 2f + squareSide,
                    bottom = (height - squareSide) / 2f + squareSide,
                )

                drawArc(
                    color = color.color,
                    startAngle = STARTING_ANGLE,
                    sweepAngle = COMPLETE_SWEEP_ANGLE,
                    useCenter = false,
                    topLeft = Offset(
                        x = (this.size.width - bounds.width) / 2f,
                        y = (this.size.height - bounds.height) / 2f
                    ),
                    size = Size(bounds.width, bounds.height),
                    style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
                )
                drawArc(
                    color = color.progressColor,
                    startAngle = STARTING_ANGLE,
                    sweepAngle = progress,
                    useCenter = false,
                    topLeft = Offset(
                        x = (this.size.width - bounds.width) / 2f,
                        y = (this.size.height - bounds.height) / 2f
                    ),
                    size = Size(bounds.width, bounds.height),
                    style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
                )

                val innerSquareSide = squareSide / 2.1f

                val innerBounds = Rect(
                    left = width - innerSquareSide,
                    top = height - innerSquareSide,
                    right = width + innerSquareSide,
                    bottom = height + innerSquareSide,
                )

                drawArc(
                    color = color.innerSolidColor,
                    startAngle = STARTING_ANGLE,
                    sweepAngle = COMPLETE_SWEEP_ANGLE,
                    useCenter = false,
                    topLeft = Offset(
                        x = (this.size.width - innerBounds.width) / 2f,
                        y = (this.size.height - innerBounds.height) / 2f
                    ),
                    size = Size(innerBounds.width, innerBounds.height),
                )
            }
        )
        centerContent()
    }
}

@DevicePreviews
@Composable
private fun PreviewProgressWheelWithIconForPhone() {
    val wheelSize = R.dimen.multi_segment_progress_wheel_size.toDp()
    // A square wheel from a dimension resource, a third full, with empty center content.
    MultiSegmentProgressWheel(
        modifier = Modifier.fillMaxWidth(),
        size = DpSize(
            width = wheelSize,
            height = wheelSize
        ),
        progress = 120f,
        centerContent = { },
    )
}

private const val COMPLETE_SWEEP_ANGLE = 360f
/**
 * Angles are in degrees; -90 is twelve o'clock and positive sweeps run clockwise.
 */
private const val STARTING_ANGLE = -90f

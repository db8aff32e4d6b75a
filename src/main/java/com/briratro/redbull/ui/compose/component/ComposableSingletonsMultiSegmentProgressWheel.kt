/*
 * Holds one composable lambda that draws the break_white drawable at the size_48dp dimension, with
 * no content description.
 */
package com.briratro.redbull.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.briratro.redbull.R
import com.solnotro.eld.extensions.toDp

// Break icon drawn in the centre of the progress wheel
object ComposableSingletonsMultiSegmentProgressWheel {
    /**
     * Declared as var, so code in the same module can swap in a different icon. The lambda is
     * created once with the object.
     */
    internal var breakIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.break_white),
            contentDescription = null,
            modifier = Modifier.size(R.dimen.size_48dp.toDp())
        )
    }
}

/*
 * Holds two fixed composable lambdas, a progress spinner and a download-complete image, typed to
 * match AnimatedVisibility content so callers can pass them straight in. Each lambda sits in a val
 * inside an object, so every caller reuses the same instance.
 */
package com.telmera.eld.ui.ui.compose.moresection.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.briratro.eld.R
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.ui.theme.localColors

/**
 * The lambdas never use their AnimatedVisibilityScope receiver; it is there only to fit the
 * content type, so the warning is suppressed.
 */
@Suppress("UnusedReceiverParameter")
internal object ComposableSingletons {
    internal object MoreSectionCommonComponents {

        /**
         * The "refresh_anim" test tag lets UI tests find the spinner. Its colour comes from the
         * theme through localColors.current.
         */
        internal val refreshSpinner: @Composable AnimatedVisibilityScope.() -> Unit = {
            val composed = Modifier.testTag("refresh_anim")
            val colors = localColors.current
            CircularProgressIndicator(
                modifier = composed,
                color = colors.elementsPrimary,
                strokeWidth = R.dimen.size_2dp.toDp()
            )
        }
        /**
         * The size comes from a dimension resource converted by toDp.
         */
        internal val downloadCompleteImage: @Composable AnimatedVisibilityScope.() -> Unit = {
            Image(
                painterResource(id = R.drawable.ic_done_loading),
                contentDescription = "Download Complete",
                modifier = Modifier
                    .size(R.dimen.size_40dp.toDp())
            )
        }
    }
}

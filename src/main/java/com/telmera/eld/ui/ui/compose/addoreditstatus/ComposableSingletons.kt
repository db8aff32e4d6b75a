/*
 * Stores composable lambdas for the status change list: a back-arrow icon tinted with the theme's
 * onPrimary color and a sample status selection dialog.
 */
package com.telmera.eld.ui.ui.compose.addoreditstatus

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.briratro.eld.R

object ComposableSingletons{
    object StatusChangeListView{
        internal var backIcon : @Composable () -> Unit = {
            Icon(
                painterResource(R.drawable.ic_arrow_back),
                contentDescription = "DialogBackButton",
                tint = MaterialTheme.colorScheme.onPrimary
            )
        }

        /**
         * Uses preview data, and its save and back callbacks do nothing.
         */
        internal var statusSelectionDialog : @Composable () -> Unit = {
            StatusSelectionDialog(getPreviewData(), onSave = { _, _ -> }, onBackPress = { })
        }
    }
}

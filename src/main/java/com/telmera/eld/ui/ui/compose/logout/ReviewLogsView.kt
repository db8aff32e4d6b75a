/*
 * Renders a list of alert items as certification rows inside a padded section with rounded
 * corners, separated by thin dividers. The first overload only reorders its arguments and passes
 * them to the second. Each row reports review and certify taps by list position.
 */
package com.telmera.eld.ui.ui.compose.logout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.briratro.eld.R
import com.briratro.redbull.ui.adapters.alerts.UncertifiedLogs
import com.briratro.redbull.ui.models.AlertItemUiModel
import com.telmera.eld.ui.ui.compose.logout.components.SectionContent
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.ui.theme.localColors

/**
 * The parameters match the other overload, but showCertified comes last here.
 */
@Composable
fun ReviewLogsView(
    modifier: Modifier = Modifier,
    alertItemUIModelList: List<AlertItemUiModel>,
    onReview: (Int) -> Unit,
    onCertify: (Int) -> Unit,
    showCertified: Int,
) = ReviewLogsView(
    modifier,
    showCertified,
    alertItemUIModelList,
    onReview,
    onCertify,
)

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReviewLogsView(
    modifier: Modifier = Modifier,
    showCertified: Int,
    alertItemUIModelList: List<AlertItemUiModel>,
    onReview: (Int) -> Unit,
    onCertify: (Int) -> Unit,
) {
    val horizontalPadding = R.dimen.size_16dp.toDp()
    // The caller's modifier is extended here and is also passed to the LazyColumn below, so it
    // affects both the section and the list.
    val sectionContentModifier = modifier
        .fillMaxWidth()
        .padding(start = horizontalPadding, end = horizontalPadding)

    SectionContent(
        {
            Column {
                LazyColumn(modifier = modifier.testTag("lazy-column-log-reviews-test-tag")) {
                    // Compose requires compareId to be unique within the list, and a duplicate key
                    // throws. Stable keys also let animateItem follow rows when they move. Each
                    // composition of a row rewrites alertSubTitle on the shared model.
                    itemsIndexed(
                        alertItemUIModelList,
                        key = { _, item -> item.compareId }
                    ) { index, item ->
                        item.alertSubTitle = UncertifiedLogs.getAlertSubTitle(
                            LocalContext.current,
                            item.alert.timestamp,
                            item.timezoneName
                        )
                        // Only the row at index showCertified is marked certified. For example, 2
                        // marks the third row, and -1 or any index past the end marks none. The
                        // callbacks pass the position in the list, not the id.
                        CertificationAlertItem(
                            modifier = Modifier.animateItem(),
                            certified = index == showCertified,
                            alert = item,
                            onReview = { onReview(index) },
                            onCertify = { onCertify(index) }
                        )

                        // Divider between items, not after the last one
                        if (index < alertItemUIModelList.lastIndex) {
                            HorizontalDivider(
                                modifier = Modifier.animateItem(),
                                thickness = 1.dp,
                                color = localColors.current.textSecondary
                            )
                        }
                    }
                }
            }
        },
        sectionContentModifier,
        RoundedCornerShape(10.dp)
    )
}

/*
 * Renders one alert card for a day that still needs certification, switching between an
 * uncertified state and a certified state based only on the `certified` flag passed in. The title
 * row always shows. When `certified` becomes true, a badge animates into that row while the
 * subtitle, the Review/Certify buttons and the bottom divider animate out. The caller owns the
 * flag and both callbacks, so tapping Certify does not change the card by itself; the caller must
 * flip `certified` for the transition to run. Two previews render each state.
 */
package com.telmera.eld.ui.ui.compose.logout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.briratro.eld.R
import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.ui.models.AlertItemUiModel
import com.telmera.eld.ui.ui.compose.utils.SecondaryButtonMedium
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.theme.LogbookTheme
import com.solnotro.eld.ui.EldDivider
import com.solnotro.eld.ui.theme.localColors
import org.joda.time.DateTime

@Composable
fun CertificationAlertItem(
    modifier: Modifier = Modifier,
    certified: Boolean,
    alert: AlertItemUiModel,
    onReview: () -> Unit,
    onCertify: () -> Unit
) {
    // Sizes are read from dimension resources rather than literals, so they follow whatever values
    // those resources define for the current configuration.
    val dimenSize12 = R.dimen.size_12dp.toDp()
    val dimenSize8 = R.dimen.size_8dp.toDp()
    val dimenSize20 = R.dimen.size_20dp.toDp()
    val textSize16 = R.dimen.text_size_16.toSp()
    val textSize20 = R.dimen.text_size_20.toSp()

    Column(
        modifier = modifier.padding(all = dimenSize12),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween keeps the title at the start and pushes the certified badge to the far end
        // of the same row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = alert.alertTitle,
                style = TextStyle(
                    fontSize = textSize20,
                    fontWeight = FontWeight.W700,
                    color = MaterialTheme.colorScheme.onPrimary
                )
            )
            // animateEnterExit adds a vertical slide to this visibility's own default exit, so the
            // badge slides as well as disappears when `certified` turns false.
            AnimatedVisibility(visible = certified) {
                Row(
                    modifier = Modifier.animateEnterExit(exit = slideOutVertically()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The "Certified" text beside the icon carries the meaning, so the image is
                    // given an empty content description.
                    Image(
                        painter = painterResource(R.drawable.ic_certified),
                        contentDescription = "",
                        modifier = Modifier.size(dimenSize20)
                    )
                    // A Spacer with only start padding acts as a fixed 8dp horizontal gap between
                    // icon and label.
                    Spacer(modifier = Modifier.padding(start = dimenSize8))
                    Text(
                        text = R.string.certified.toComposeString(),
                        style = TextStyle(
                            fontSize = textSize16,
                            fontWeight = FontWeight(700),
                        )
                    )
                }
            }
        }

        // Shown only while uncertified; when `certified` turns true, each child below slides out
        // horizontally as part of this visibility's exit.
        AnimatedVisibility(visible = !certified) {
            Column{
                // With a null subtitle, only the button row is shown, and it keeps its own 8dp top
                // padding.
                alert.alertSubTitle?.let { subTitle ->
                    Text(
                        text = subTitle,
                        modifier = Modifier.padding(top = dimenSize12)
                            .animateEnterExit(exit = slideOutHorizontally()),
                        style = TextStyle(
                            fontSize = textSize16,
                            fontWeight = FontWeight.W400,
                            color = localColors.current.textSecondary
                        )
                    )
                }

                Row(modifier = Modifier.padding(top = dimenSize8)
                    .animateEnterExit(exit = slideOutHorizontally()), horizontalArrangement = Arrangement
                    .Start, verticalAlignment = Alignment.Top) {
                    SecondaryButtonMedium(
                        name = R.string.review_title.toComposeString(),
                        onClick = onReview
                    )
                    Spacer(modifier = Modifier.padding(start = dimenSize12))
                    // Both buttons just invoke their callbacks; wrapping onCertify in a lambda
                    // behaves the same as passing onReview directly.
                    SecondaryButtonMedium(
                        name = R.string.word_certify.toComposeString(),
                        onClick = { onCertify() }
                    )
                }
            }
        }
        // The divider has its own visibility block tied to the same flag, so a certified card ends
        // without a divider.
        AnimatedVisibility(visible = !certified) {
            EldDivider(
                modifier = Modifier.padding(vertical = R.dimen.size_12dp.toDp())
            )
        }
    }
}

@DevicePreviews
@Composable
fun CertificationAlertItemReview() {
    // The preview builds a bare Alert with the current time and wraps it in the UI model with a
    // fixed time zone name.
    val alert = Alert()
    alert.alertType = AlertType.UNCERTIFIED_DAY
    alert.timestamp = DateTime.now().millis
    // A sub-message is set here so this uncertified preview has subtitle content to display.
    alert.subMessage = R.string.day_sign_warning_please_certify.toComposeString()
    val model = AlertItemUiModel(
        alert = alert,
        timezoneName = "Pacific/Auckland"
    )
    LogbookTheme {
        CertificationAlertItem(certified = false, alert = model, onReview = {}, onCertify = {})
    }
}

@DevicePreviews
@Composable
fun CertificationAlertShowCertifiedItemReview() {
    // The certified preview sets no sub-message, because the subtitle area is hidden in that state
    // anyway.
    val alert = Alert()
    alert.alertType = AlertType.UNCERTIFIED_DAY
    alert.timestamp = DateTime.now().millis
    val model = AlertItemUiModel(
        alert = alert,
        timezoneName = "Pacific/Auckland"
    )
    LogbookTheme {
        CertificationAlertItem(certified = true, alert = model, onReview = {}, onCertify = {})
    }
}

/*
 * Stacks a header over the state text in a Column. When isSynchronized is false, it adds a login
 * button below the error text, and the button's click calls onAuthorizeButton directly. Each
 * recomposition picks the branch from the current isSynchronized alone, with no state of its own.
 */
package com.telmera.eld.ui.ui.compose.moresection.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.briratro.eld.R
import com.telmera.eld.ui.ui.compose.commoncomponents.BaseHeaderText
import com.telmera.eld.ui.ui.compose.commoncomponents.BaseSecondaryText
import com.telmera.eld.ui.ui.compose.utils.SecondaryButtonMedium
import com.solnotro.eld.extensions.toComposeString

/**
 * Data synchronization state: passed, or failed with a button to sign in again.
 */
@Composable
fun SynchronizationView(isSynchronized: Boolean, onAuthorizeButton: () -> Unit) {
    Column {
        BaseHeaderText(R.string.data_synchronization_sensitive_case.toComposeString())
        if (isSynchronized) {
            BaseSecondaryText(R.string.synch_passed.toComposeString())
        } else {
            BaseSecondaryText(R.string.login_authorization_error.toComposeString())
            // Only the failed branch offers the user something to act on.
            SecondaryButtonMedium(
                name = R.string.event_code_login.toComposeString(),
                onClick = onAuthorizeButton
            )
        }
    }
}

/*
 * Opens fixed help and privacy pages in an external browser from either a Fragment or a Context.
 * Every public function passes its URL to openUrlInBrowser. That function builds an ACTION_VIEW
 * intent and starts it only when some activity can handle it; otherwise it shows a long toast. The
 * Fragment variants do nothing when the fragment has no context.
 */
package com.briratro.redbull.ui.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.briratro.redbull.R

fun Fragment.openPrivacyPolicyInBrowser() {
    // The context is null while the fragment is detached, so the call is skipped.
    context?.let {
        openUrlInBrowser(it, PRIVACY_POLICY_URL)
    }
}

fun Fragment.openHelpCenterInBrowser() {
    context?.let {
        openUrlInBrowser(it, HELP_CENTER_URL)
    }
}

fun Fragment.openCommonDriverIssuesInBrowser() {
    context?.let {
        openUrlInBrowser(it, COMMON_DRIVER_ISSUES_URL)
    }
}

fun Fragment.openTroubleshootPage() {
    context?.let {
        openUrlInBrowser(it, TROUBLESHOOT_URL)
    }
}

fun Context.openPrivacyPolicyInBrowser() {
    openUrlInBrowser(this, PRIVACY_POLICY_URL)
}

fun Context.openHelpCenterInBrowser() {
    openUrlInBrowser(this, HELP_CENTER_URL)
}

fun Context.openCommonDriverIssuesInBrowser() {
    openUrlInBrowser(this, COMMON_DRIVER_ISSUES_URL)
}

fun Context.openTroubleshootLoginIssues() {
    openUrlInBrowser(this, TROUBLESHOOT_LOGIN_ISSUES)
}

private fun openUrlInBrowser(context: Context, url: String) {
    Intent(
        Intent.ACTION_VIEW,
        Uri.parse(url)
    ).run {
        // resolveActivity returns null when no installed app can handle the URI, and startActivity
        // would then throw ActivityNotFoundException.
        if (this.resolveActivity(context.packageManager) != null) {
            context.startActivity(this)
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.unable_load_private_policy),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

/**
 * These constants are private, so the pages are opened only through the functions above.
 */
private const val PRIVACY_POLICY_URL = "https://privacy.example/about/privacy/international-privacy-centre"
private const val HELP_CENTER_URL = "https://help.example/hc/en-us/sections/360003443539-ELD-LogBook-mobile-app-guide"
private const val COMMON_DRIVER_ISSUES_URL = "https://help.example/hc/en-us/articles/4412233720595-Most-common-driver-issues"
private const val TROUBLESHOOT_LOGIN_ISSUES = "https://help.example/hc/en-us/articles/4411016300691-Troubleshoot-login-issues"
private const val TROUBLESHOOT_URL = "https://help.example/hc/en-us/articles/360059484633"

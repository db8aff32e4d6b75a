/*
 * Loads a single page whose URL is resolved from a WebPageOption when the launching Intent is
 * built. The URL is carried to onCreate as a string extra. newIntent is the way to build that
 * Intent, since the extra key is private.
 */
package com.telmera.vzcauth.policy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.telmera.vzcauth.R

internal class SimpleWebViewActivity : WebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<WebView>(R.id.webView)
            .loadUrl(intent.getStringExtra(WEB_PAGE_OPTION_KEY))
    }

    /**
     * Each constant maps to its own URL string resource, resolved against the Context passed in.
     */
    enum class WebPageOption {
        TERMS_AND_CONDITIONS {
            override fun url(context: Context): String =
                context.getString(R.string.terms_and_conditions_url)
        },
        FLEET_PRIVACY_POLICY {
            override fun url(context: Context): String =
                context.getString(R.string.fleet_privacy_policy_url)
        };

        abstract fun url(context: Context): String
    }

    companion object {
        private const val WEB_PAGE_OPTION_KEY = "webPageOptionKey"

        fun newIntent(context: Context, webPageOption: WebPageOption): Intent {
            return Intent(context, SimpleWebViewActivity::class.java).also { intent ->
                intent.putExtra(WEB_PAGE_OPTION_KEY, webPageOption.url(context))
            }
        }
    }
}

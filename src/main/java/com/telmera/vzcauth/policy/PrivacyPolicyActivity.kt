/*
 * Shows one of two privacy-policy pages in the inherited WebView. An options menu offers an
 * international item and a USA item. Menu selection and menu preparation both go through
 * selectPrivacyPolicy, which restyles the two matching TextViews and loads the chosen page's URL.
 * The international page is applied whenever the menu is prepared.
 */
package com.telmera.vzcauth.policy

import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.widget.TextView
import com.telmera.vzcauth.R

internal class PrivacyPolicyActivity : WebViewActivity() {

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.privacy_policy_menu, menu)
        return true
    }

    /**
     * Both policy items are consumed here and return true; any other item falls through to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.privacyPolicyInternational -> {
                selectPrivacyPolicy(R.id.privacyPolicyInternational)
                return true
            }
            R.id.privacyPolicyUsa -> {
                selectPrivacyPolicy(R.id.privacyPolicyUsa)
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // This is posted rather than called directly, so it runs after the menu views exist.
        // Preparation can happen again, and each run resets the selection to the international
        // page.
        Handler().post { selectPrivacyPolicy(R.id.privacyPolicyInternational) }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun selectPrivacyPolicy(itemId: Int) {
        // The TextViews share their ids with the menu items. If one is not found, the safe calls
        // skip its styling, but the page still loads.
        val internationalTextView = findViewById<TextView>(R.id.privacyPolicyInternational)
        internationalTextView?.setTextColor(resources.getColor(R.color.cool_gray_6))
        internationalTextView?.background = null

        val usaTextView = findViewById<TextView>(R.id.privacyPolicyUsa)
        usaTextView?.setTextColor(resources.getColor(R.color.cool_gray_6))
        usaTextView?.background = null

        when (itemId) {
            R.id.privacyPolicyInternational -> {
                internationalTextView?.background =
                    resources.getDrawable(R.drawable.select_menu_item)
                internationalTextView?.setTextColor(resources.getColor(R.color.colorAccentAuth))
                findViewById<WebView>(R.id.webView).loadUrl(
                    resources.getString(R.string.privacy_policy_international_url)
                )
            }
            R.id.privacyPolicyUsa -> {
                usaTextView?.background = resources.getDrawable(R.drawable.select_menu_item)
                usaTextView?.setTextColor(resources.getColor(R.color.colorAccentAuth))
                findViewById<WebView>(R.id.webView).loadUrl(
                    resources.getString(R.string.privacy_policy_usa_url)
                )
            }
        }
    }
}

/*
 * Hosts the password entry screen, locking orientation and keeping the screen on while it is
 * shown. The orientation lock is released on each pause and applied again on resume. A new intent
 * delivered to a running instance replaces getIntent and is announced on the default EventBus so
 * listeners can read it again. The companion builds intents carrying the session login context
 * and, optionally, a selected driver id.
 */
package com.briratro.redbull.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.briratro.redbull.databinding.ActivityEnterPasswordBinding
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.ui.fragments.EnterPasswordFragment
import com.briratro.redbull.utilities.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class EnterPasswordActivity : Hilt_EnterPasswordActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEnterPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        UIUtils.lockScreenOrientation(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent before posting, so a subscriber reading getIntent sees the
        // new extras.
        setIntent(intent)
        EventBus.getDefault().post(EventBusCodes.Codes.NEW_ENTER_PASSWORD_INTENT)
    }

    override fun onResume() {
        super.onResume()
        UIUtils.lockScreenOrientation(this)
    }

    override fun onPause() {
        super.onPause()
        // Orientation is locked again in onResume after a pause.
        UIUtils.unlockScreenOrientation(this)
    }

    companion object {
        const val BUNDLE_SESSION_LOGIN_CONTEXT = "bundleSessionLoginContext"

        @JvmStatic
        fun newIntent(context: Context?, sessionLoginContext: EnterPasswordFragment.SessionLoginContext?): Intent {
            val intent = Intent(context, EnterPasswordActivity::class.java)
            intent.putExtra(BUNDLE_SESSION_LOGIN_CONTEXT, sessionLoginContext)
            return intent
        }

        fun newIntent(context: Context?, sessionLoginContext: EnterPasswordFragment.SessionLoginContext?, selectedDriverId: Int): Intent {
            val intent = newIntent(context, sessionLoginContext)
            // Stored under a literal key, not a companion constant; readers must use the same
            // string.
            intent.putExtra("selected_driver_id", selectedDriverId)
            return intent
        }
    }
}

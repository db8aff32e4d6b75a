package com.briratro.redbull.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.briratro.redbull.R
import com.briratro.redbull.databinding.ActivityLoginBinding
import com.briratro.redbull.ui.contracts.LoginContract
import com.briratro.redbull.ui.fragments.LoginFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

/**
 * Hosts LoginFragment, which reads the login context extra.
 * A message extra, such as an upgrade or authorization notice, is shown once on top.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout root has no id, so the fragment goes into the window's content frame, whose
        // id stays the same when the activity is recreated.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, LoginFragment())
                .commit()
        }

        // Shown on the first creation only, not again after a configuration change.
        val message = intent.getStringExtra(BUNDLE_MESSAGE)
        if (savedInstanceState == null && !message.isNullOrBlank()) {
            AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.word_ok, null)
                .show()
        }
    }

    override fun onStart() {
        super.onStart()
        startedCount++
        showing = true
    }

    override fun onStop() {
        super.onStop()
        startedCount--
        showing = startedCount > 0
    }

    companion object {
        private const val BUNDLE_LOGIN_CONTEXT = "bundleLoginContext"
        private const val BUNDLE_MESSAGE = "message"

        /**
         * True while a login screen is visible.
         */
        private var showing = false

        /** Number of login screens currently between onStart and onStop. */
        private var startedCount = 0

        @JvmStatic
        fun isShowing(): Boolean = showing

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)

        @JvmStatic
        fun newIntent(context: Context, loginContext: LoginContract.View.LoginContext): Intent =
            newIntent(context).putExtra(BUNDLE_LOGIN_CONTEXT, loginContext)

        @JvmStatic
        fun newIntent(context: Context, message: String): Intent =
            newIntent(context).putExtra(BUNDLE_MESSAGE, message)
    }
}

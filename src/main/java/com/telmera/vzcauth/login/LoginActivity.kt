/*
 * Drives the login form: clicks go to the presenter, and the presenter answers through the
 * LoginContract.View methods that show errors, loading, debug views and navigation. Platform and
 * region choice run as child activities for result under one request code, and onActivityResult
 * passes the returned ids back to the presenter. A successful login is announced by a local
 * LOGIN_COMPLETED broadcast just before the screen finishes. openForgotPasswordPage sends the
 * reset request itself through AuthHelper's forgot password controller.
 */
package com.telmera.vzcauth.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.telmera.vzcauth.AuthHelper
import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.forgot_password.ForgotPasswordSentActivity
import com.telmera.vzcauth.network.forgot_password.ForgotPasswordErrorType
import com.telmera.vzcauth.network.forgot_password.ForgotPasswordUseCaseListener
import com.telmera.vzcauth.platform_selection.PlatformSelectionActivity
import com.telmera.vzcauth.policy.PrivacyPolicyActivity
import com.telmera.vzcauth.policy.SimpleWebViewActivity
import com.telmera.vzcauth.preferences.LocalSharedPreferences
import com.telmera.vzcauth.region_selection.RegionSelectionActivity
import java.util.Locale

/**
 * The library's login screen, the view of [LoginPresenter]. Its form is built in code: username,
 * password, login button, a forgot-password link and, in debug mode, an environment spinner.
 */
class LoginActivity : AppCompatActivity(), LoginContract.View {

    /**
     * Never assigned in this class; every use goes through ?., so clicks and lifecycle calls do
     * nothing while it is null.
     */
    override var presenter: LoginContract.Presenter? = null

    private lateinit var username: EditText
    private lateinit var password: EditText
    private lateinit var loginButton: Button
    private lateinit var loading: ProgressBar
    private lateinit var forgotPassword: TextView
    /**
     * Hidden until showDebugViews, and filled by initEnvironmentSpinner.
     */
    private lateinit var environmentSpinner: Spinner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        username = EditText(this).apply { hint = "Email" }
        password = EditText(this).apply {
            hint = "Password"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        loginButton = Button(this).apply { text = "Log in" }
        loading = ProgressBar(this).apply { visibility = View.GONE }
        forgotPassword = TextView(this).apply { text = "Forgot password?" }
        environmentSpinner = Spinner(this).apply { visibility = View.GONE }
        val links = listOf(
            TextView(this).apply { text = "Privacy policy"; setOnClickListener { presenter?.privacyPolicyClicked() } },
            TextView(this).apply { text = "Terms and conditions"; setOnClickListener { presenter?.termsAndConditionsClicked() } }
        )
        // Views are added in this order, so the spinner sits above the form and the two links come
        // last.
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            listOf(environmentSpinner, username, password, loginButton, loading, forgotPassword)
                .plus(links).forEach { addView(it) }
        })

        // The new presenter is not stored by this line; the view reaches it only through the
        // presenter property.
        LoginPresenter(
            this,
            AuthHelper.authenticationController,
            LocalSharedPreferences(this),
            AuthHelper.sessionPreferences,
            AuthHelper.userDiscoveryController
        )
        // Both fields are passed as typed, untrimmed and possibly empty.
        loginButton.setOnClickListener {
            presenter?.loginButtonClicked(username.text.toString(), password.text.toString())
        }
        forgotPassword.setOnClickListener { presenter?.forgotPasswordClicked() }
        // Called after the views and listeners exist, so the presenter can fill and toggle them at
        // once.
        presenter?.onCreate()
    }

    override fun onStop() {
        super.onStop()
        presenter?.onStopCalled()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored. RESULT_OK with data passes platform and
        // region ids, each 0 when its extra is missing. A cancel only re-enables the button. Any
        // other case, such as PlatformSelectionActivity's code 2 or RESULT_OK without data, counts
        // as a credential error.
        when {
            requestCode != LOCATION_REQUEST -> Unit
            resultCode == Activity.RESULT_OK && data != null -> presenter?.onLocationSelected(
                data.getIntExtra(PlatformSelectionActivity.PLATFORM_ID_KEY, 0),
                data.getIntExtra(PlatformSelectionActivity.REGION_ID_KEY, 0)
            )
            resultCode == Activity.RESULT_CANCELED -> hideLoading()
            else -> presenter?.hasCredentialError()
        }
    }

    override fun setUsername(username: String) = this.username.setText(username)

    override fun setPassword(password: String) = this.password.setText(password)

    override fun initEnvironmentSpinner(environments: List<VZCEnvironment>) {
        environmentSpinner.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, environments)
        environmentSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes environments directly because the adapter shows that same list;
                // a Spinner also reports its initial selection, so the presenter hears the first
                // environment without a tap.
                presenter?.environmentSelected(environments[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    /**
     * The button stays disabled while loading, so a second login cannot start until hideLoading.
     */
    override fun showLoading() {
        loading.visibility = View.VISIBLE
        loginButton.isEnabled = false
    }

    override fun hideLoading() {
        loading.visibility = View.GONE
        loginButton.isEnabled = true
    }

    override fun showForgotPassword() {
        forgotPassword.visibility = View.VISIBLE
    }

    override fun hideForgotPassword() {
        forgotPassword.visibility = View.GONE
    }

    /**
     * The broadcast goes out before finish, so the host app learns of the login as the screen
     * closes.
     */
    override fun sendSuccessBroadcast() {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(AuthHelper.generateEventIntent(AuthHelper.AuthEventType.LOGIN_COMPLETED))
        finish()
    }

    override fun sendForgotPasswordBroadcast() {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(AuthHelper.generateEventIntent(AuthHelper.AuthEventType.FORGOT_PASSWORD_CLICKED))
    }

    override fun navigateToPlatformSelectionPage() {
        // Same request code as the region page, so onActivityResult treats both screens' results
        // alike.
        startActivityForResult(PlatformSelectionActivity.newIntent(this), LOCATION_REQUEST)
    }

    override fun navigateToRegionSelectionPage() {
        startActivityForResult(RegionSelectionActivity.newIntent(this), LOCATION_REQUEST)
    }

    override fun openTermsAndConditions() {
        startActivity(SimpleWebViewActivity.newIntent(this, SimpleWebViewActivity.WebPageOption.TERMS_AND_CONDITIONS))
    }

    override fun openRevealPrivacyPolicyPage() {
        startActivity(Intent(this, PrivacyPolicyActivity::class.java))
    }

    override fun openFleetPrivacyPolicyPage() {
        startActivity(SimpleWebViewActivity.newIntent(this, SimpleWebViewActivity.WebPageOption.FLEET_PRIVACY_POLICY))
    }

    /**
     * Requests a reset mail for the entered username, then shows the sent page.
     */
    override fun openForgotPasswordPage() {
        // A blank username stops here with a warning; no broadcast and no request are sent.
        if (username.text.isBlank()) return showUsernameWarning()
        // Sent before the request, so the host hears of the click even when the reset then fails.
        sendForgotPasswordBroadcast()
        AuthHelper.forgotPasswordController.forgotPassword(
            username.text.toString(),
            Locale.getDefault().language,
            object : ForgotPasswordUseCaseListener {
                override fun onSuccess() {
                    // The sent page opens on top, and the login screen stays beneath it.
                    startActivity(ForgotPasswordSentActivity.newIntent(this@LoginActivity))
                }

                override fun onFailure(forgotPasswordErrorType: ForgotPasswordErrorType) {
                    // Only NO_CONNECTION has its own text; UNSUCCESSFUL_RESPONSE shows the login
                    // failure text on the password field.
                    if (forgotPasswordErrorType == ForgotPasswordErrorType.NO_CONNECTION) showConnectionError()
                    else showLoginError()
                }
            }
        )
    }

    override fun showLoginError() {
        // Login and connection errors both sit on the password field; only the username warning
        // uses the username field.
        password.error = "Login failed"
    }

    override fun showConnectionError() {
        password.error = "No connection"
    }

    override fun showUsernameWarning() {
        username.error = "Enter your email"
    }

    override fun showPasswordWarning() {
        password.error = "Enter your password"
    }

    override fun showDebugViews() {
        environmentSpinner.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The only request code onActivityResult acts on.
         */
        private const val LOCATION_REQUEST = 1

        fun newIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)

        /**
         * Starts the login as a new task, so Back cannot return to the screens before it.
         */
        fun newIntentClearTask(context: Context): Intent = newIntent(context)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}

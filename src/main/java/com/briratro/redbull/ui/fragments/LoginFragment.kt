/*
 * Shows the login screen and serves as the View side of LoginContract. It reads the username,
 * password and optional vehicle IMEI text and passes them to the injected presenter. The
 * presenter's callbacks come back as field errors, snackbars, notices or launches of other
 * activities. The login context comes from the host activity's intent in onCreate and reaches the
 * presenter in onStart, before start(this); the presenter is stopped in onStop, and its pending
 * login is canceled in onDestroy. A global layout listener rechecks the keyboard on every layout
 * pass, so the notice and the help link hide while the keyboard is open.
 */
package com.briratro.redbull.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.briratro.redbull.R
import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.databinding.EnvSelectorLayoutBinding
import com.briratro.redbull.databinding.FragmentLoginBinding
import com.briratro.redbull.databinding.LoginComponentBinding
import com.briratro.redbull.di.LoginActivityScoped
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.network.EnvironmentSelector
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.services.LogUploadService
import com.briratro.redbull.ui.activities.ConnectToVehicleActivity
import com.briratro.redbull.ui.activities.EnterPasswordActivity
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.ui.contracts.LoginContract
import com.briratro.redbull.ui.cyclechange.CycleChangeActivity
import com.briratro.redbull.ui.cyclechange.CycleChangeParams
import com.briratro.redbull.ui.extensions.openTroubleshootLoginIssues
import com.briratro.redbull.ui.extensions.updateConstraints
import com.briratro.redbull.ui.extensions.gone
import com.briratro.redbull.ui.extensions.invisible
import com.briratro.redbull.ui.extensions.show
import com.briratro.redbull.ui.models.ConnectToVehicleContext
import com.briratro.redbull.utilities.AlertManager
import com.briratro.redbull.utilities.ui.DialogHelper
import com.google.android.material.snackbar.Snackbar
import com.solnotro.eld.extensions.getAttributeColor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@LoginActivityScoped
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(),
    LoginContract.View {

    /**
     * Holds the environment dropdown's compose view and the vehicle IMEI field. It is bound in
     * onCreateView and read by showDropDownMenuComposeView and onLoginButtonClicked.
     */
    private lateinit var environmentSelector: EnvSelectorLayoutBinding
    private var isLoginMessageDesired = false

    @Inject
    lateinit var presenter: LoginContract.Presenter
    @Inject
    lateinit var driverDbAccessor: DriverDbAccessor

    @Inject
    lateinit var logbookPreferences: LogbookPreferences

    /**
     * Bound in onCreateView; any view callback that runs before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginComponent: LoginComponentBinding

    /**
     * Set only through setEnvironment. The dropdown composition reads it, so it must be assigned
     * before showDropDownMenuComposeView's content first composes.
     */
    private lateinit var selectedEnvironment: EnvironmentSelector.Environment

    /**
     * Holds the latest LENGTH_INDEFINITE snackbar. Such a snackbar never closes on its own, so
     * dismissPreviousError needs this reference to remove it.
     */
    private var snackbar: Snackbar? = null

    private var loginContext = LoginContract.View.LoginContext.FIRST_DRIVER
    /**
     * Lazy, so requireContext runs on first use, once the fragment is attached, rather than at
     * construction.
     */
    private val inputMethodManager: InputMethodManager by lazy {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logbookPreferences.checkIfSessionTimedOut()

        // A missing extra gives null and falls back to FIRST_DRIVER. An extra of another
        // serializable type makes the `as` cast throw ClassCastException.
        loginContext = activity?.intent?.getSerializableExtra("bundleLoginContext")
            as LoginContract.View.LoginContext? ?: LoginContract.View.LoginContext.FIRST_DRIVER
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentLoginBinding.inflate(inflater, container, false)
        // Passes this fragment to the layout's viewModel binding variable.
        binding.loginComponent.setViewModel(this)
        loginComponent = binding.loginComponent
        environmentSelector = binding.environmentSelector

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Every stored driver's userName becomes an autocomplete suggestion; with no drivers
        // stored, the list is empty and no suggestions appear.
        val usernameList = driverDbAccessor.allDrivers.map { it.userName }

        val arrayAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            usernameList
        )
        loginComponent.usernameLogin.setAdapter(arrayAdapter)

        // Reacts to any editor action, whatever its id, by moving focus to the password field and
        // consuming the event.
        loginComponent.usernameLogin.setOnEditorActionListener { _, _, _ ->
            loginComponent.passwordLogin.requestFocus()
            true
        }
        loginComponent.usernameLogin.imeOptions = EditorInfo.IME_ACTION_NEXT

        // Only DONE submits the login. Returning false for other actions leaves them to the
        // default handling.
        loginComponent.passwordLogin.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onLoginButtonClicked()
                true
            } else {
                false
            }
        }
        loginComponent.loginAuthorizationErrorButton.setOnClickListener {
            requireContext().openTroubleshootLoginIssues()
        }

        // Runs on every layout pass, including the resize caused by the keyboard under
        // SOFT_INPUT_ADJUST_RESIZE, so both messages follow the keyboard's state.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            updateLoginMessageDisplay()
            updateLoginHelpLinkMessageDisplay()
        }
    }

    override fun onStart() {
        super.onStart()
        // Resize mode makes the window relayout when the keyboard opens or closes, which fires the
        // global layout listener set in onViewCreated.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The context is set before start(this), so the presenter already has it when it begins;
        // the environment list is requested only after the view is attached.
        presenter.setLoginContext(loginContext)
        presenter.start(this)
        presenter.getEnvironmentSelection()
    }

    override fun onStop() {
        super.onStop()

        presenter.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A login attempt keeps running through onStop and is canceled only when the fragment is
        // destroyed.
        presenter.cancelInProgressLogin()
    }

    override fun startSplashScreenAnimation(beforeAnimation: () -> Unit) {
        // First snaps the layout to the entry-state constraints. After SPLASH_SCREEN_DELAY it
        // animates to the full login constraints with the transition, passing beforeAnimation on
        // to updateConstraints.
        loginComponent.loginConstraintLayout.updateConstraints(R.layout.login_component_entry_state)

        Handler(Looper.getMainLooper()).postDelayed({
            loginComponent.loginConstraintLayout.updateConstraints(
                R.layout.login_component,
                R.transition.login_component_transition,
                beforeAnimation
            )
        }, SPLASH_SCREEN_DELAY)
    }

    override fun setEnvironment(environment: EnvironmentSelector.Environment) {
        selectedEnvironment = environment
    }

    override fun showCloseButton() {
        loginComponent.backButton.visibility = View.VISIBLE
    }

    override fun hideCloseButton() {
        loginComponent.backButton.visibility = View.GONE
    }

    override fun showLoading() {
        loginComponent.loadingIcon.visibility = View.VISIBLE
        // INVISIBLE keeps the button's space, so the spinner takes its place without shifting the
        // layout while the button can't be tapped.
        loginComponent.buttonLogin.visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        loginComponent.loadingIcon.visibility = View.INVISIBLE
        loginComponent.buttonLogin.visibility = View.VISIBLE
    }

    /**
     * Finishes the host activity; nothing shown in Kotlin calls it, hence the suppression.
     */
    @Suppress("unused")
    fun onCloseButtonClicked() = activity?.finish()

    /**
     * Passes the dropdown's choice to the presenter only; selectedEnvironment changes only if the
     * presenter then calls setEnvironment.
     */
    private fun onEnvironmentSelected(environment: EnvironmentSelector.Environment) {
        presenter.setEnvironment(environment)
    }

    override fun showAuthorizationErrorHelpNotice() {
        // getString needs an attached fragment, and presenter callbacks can arrive after it
        // detaches, so the method returns early then.
        if (!isAdded) return
        val errorMessage = getString(
            R.string.login_authorization_error
        )
        showErrorMessage(errorMessage)
        // If the keyboard is open, the next layout pass turns this help layout INVISIBLE until the
        // keyboard closes.
        loginComponent.loginAuthorizationErrorLayout.show()
        isLoginMessageDesired = true
    }

    override fun showRemainLoggedInNotice() {
        loginComponent.loginNotice.show()
        isLoginMessageDesired = true
    }

    override fun hideLoginNotice() {
        isLoginMessageDesired = false
        loginComponent.loginNotice.gone()
    }

    override fun hideAuthorizationErrorHelpNotice() {
        loginComponent.loginAuthorizationErrorLayout.gone()
    }

    override fun showProposedCycleChangeScreen(
        proposedCycle: Int,
        canadianOZId: Int,
    ) {
        val cycleChangeIntent = CycleChangeActivity.createCycleChangeIntent(
            context = requireContext(),
            CycleChangeParams(proposedCycle, canadianOZId, true)
        )

        activity?.startActivity(cycleChangeIntent)
    }

    override fun showDropDownMenuComposeView(environmentSelection: List<EnvironmentSelector.Environment>) {
        with(environmentSelector.dropdownMenuComposeView) {
            // Releases the composition when the view tree's lifecycle is destroyed, which ties it
            // to the fragment's view rather than to window detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // Each call replaces the content, and the dropdown gets the environment list given
            // here.
            setContent {
                EnvironmentSelectorDropdown(
                    selectedEnvironment = selectedEnvironment,
                    availableEnvironments = environmentSelection,
                    onEnvironmentSelectionChanged = ::onEnvironmentSelected
                )
            }
        }
    }

    override fun startLogUpload() {
        LogUploadService.enqueueWork(requireContext())
    }

    fun onLoginButtonClicked() {
        dismissPreviousError()
        hideKeyboard()

        val enteredUsername = loginComponent.usernameLogin.text.toString()
        val enteredPassword = loginComponent.passwordLogin.text.toString()

        // Blank or non-numeric IMEI text becomes null through toLongOrNull, e.g. "12ab" gives null
        // and "356" gives 356L.
        presenter.attemptToLogin(
            enteredUsername,
            enteredPassword,
            environmentSelector.vehicleImei.text.toString().toLongOrNull()
        )
    }

    override fun showEmptyUsernameError() {
        loginComponent.usernameInputContainer.error =
            getString(R.string.login_empty_username)
    }

    override fun hideEmptyUsernameError() {
        loginComponent.usernameInputContainer.error = null
    }

    override fun showEmptyPasswordError() {
        loginComponent.passwordInputContainer.error =
            getString(R.string.login_empty_password)
    }

    override fun hideEmptyPasswordError() {
        loginComponent.passwordInputContainer.error = null
    }

    override fun showTimezoneErrorMessage() {
        hideKeyboard()
        DialogHelper(requireActivity())
            .displayLoginCloseableErrorMessage(R.string.settings_refresh_no_timezone)
    }

    override fun showLockedErrorMessage() {
        if (isAdded) {
            val message = getString(R.string.login_failed_account_locked)
            showErrorMessage(message)
        }
    }

    override fun showAuthorizationErrorMessage() {
        if (isAdded) {
            val message = getString(R.string.login_authorization_error)
            showErrorMessage(message)
        }
    }

    override fun clearPassword() {
        loginComponent.passwordLogin.setText("")
    }

    /**
     * getRootWindowInsets returns null while the view is not attached to a window, and the !! then
     * throws. Callers must run only while the view is attached.
     */
    private fun isKeyboardVisible() =
        ViewCompat
            .getRootWindowInsets(requireView())!!
            .isVisible(WindowInsetsCompat.Type.ime())

    /**
     * Toggles only between VISIBLE and INVISIBLE. A notice made GONE by hideLoginNotice stays
     * GONE, so closing the keyboard never brings back a dismissed notice.
     */
    private fun updateLoginMessageDisplay() {
        val keyboardIsVisible = isKeyboardVisible()

        if (keyboardIsVisible) {
            val isNoticeVisible = loginComponent.loginNotice.visibility == View.VISIBLE
            if (isNoticeVisible) {
                loginComponent.loginNotice.invisible()
            }
        } else {
            val isNoticeInvisible = loginComponent.loginNotice.visibility == View.INVISIBLE
            if (isNoticeInvisible) loginComponent.loginNotice.show()
        }
    }

    private fun updateLoginHelpLinkMessageDisplay() {
        val keyboardIsVisible = isKeyboardVisible()

        if (keyboardIsVisible) {
            val isHelpLinkVisible = loginComponent.loginAuthorizationErrorLayout.visibility == View.VISIBLE
            if (isHelpLinkVisible) {
                loginComponent.loginAuthorizationErrorLayout.invisible()
            }
        } else {
            val isHelpLinkInvisible = loginComponent.loginAuthorizationErrorLayout.visibility == View.INVISIBLE
            if (isHelpLinkInvisible) loginComponent.loginAuthorizationErrorLayout.show()
        }
    }

    private fun hideKeyboard() {
        // Any view's window token in this window works; the username field's token is used here.
        inputMethodManager.hideSoftInputFromWindow(loginComponent.usernameLogin.windowToken, 0)
    }

    override fun showAlreadyLoggedInErrorMessage() {
        if (isAdded) {
            val message = getString(R.string.user_logged_in)
            showSnackbarMessage(message)
        }
    }

    /**
     * The Try again action reruns onLoginButtonClicked with whatever the fields hold at that
     * moment.
     */
    override fun showNoConnectionMessage() {
        hideKeyboard()
        dismissPreviousError()

        snackbar = Snackbar.make(
            requireView(),
            getString(R.string.login_no_connection_dialog_label),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar?.setAction(R.string.login_no_connection_dialog_try_again) {
            onLoginButtonClicked()
        }
        // Passes the fragment's nullable context; when it is null, the background stays unchanged.
        snackbar?.setAlertBackgroundColor(context, AlertType.VIOLATION)
        snackbar?.show()
    }

    override fun showForceUpgradeErrorMessage() {
        hideKeyboard()
        dismissPreviousError()

        snackbar = Snackbar.make(
            requireView(),
            getString(R.string.upgrade_required),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar?.setAction(R.string.word_upgrade) {
            // Opens the store listing through the market: scheme, then clears the snackbar and
            // field errors.
            val uri = Uri.parse("market://details?id=com.briratro.eld")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            activity?.startActivity(goToMarket)
            dismissPreviousError()
        }
        snackbar?.setAlertBackgroundColor(context, AlertType.VIOLATION)
        snackbar?.show()
    }

    private fun showErrorMessage(message: String) {
        // The single-space error gives the username field its error styling without visible text,
        // while the real message shows under the password field.
        loginComponent.usernameInputContainer.error = " "
        loginComponent.passwordInputContainer.error = message
    }

    private fun showSnackbarMessage(message: String) {
        hideKeyboard()
        dismissPreviousError()

        snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_INDEFINITE)
        // Uses the snackbar's own context for the color lookup, not the fragment's.
        snackbar?.setAlertBackgroundColor(snackbar?.context, AlertType.VIOLATION)
        snackbar?.show()
    }

    private fun dismissPreviousError() {
        snackbar?.dismiss()
        loginComponent.usernameInputContainer.error = null
        loginComponent.passwordInputContainer.error = null
        isLoginMessageDesired = false
        // Re-syncs the notice with the keyboard after the error state is cleared.
        updateLoginMessageDisplay()
    }

    override fun finish() {
        activity?.finish()
    }

    override fun finishSuccessfully() {
        // Returns RESULT_OK to whoever started the host activity for a result.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Defined on a nullable Snackbar, so callers can chain it after ?. calls. The value from
     * AlertManager.getBackgroundColor is resolved as a theme attribute through getAttributeColor,
     * and nothing happens when the context is null.
     */
    private fun Snackbar?.setAlertBackgroundColor(
        context: Context?,
        alertType: AlertType
    ) {
        context?.let {
            val alertBackgroundColor = it.getAttributeColor(
                AlertManager.getBackgroundColor(alertType)
            )
            this?.view?.setBackgroundColor(alertBackgroundColor)
        }
    }

    override fun goToDashboard() {
        val intent = NavigationActivity.newIntent(activity)
        activity?.startActivity(intent)
    }

    override fun goToEnterPassword(sessionLoginContext: EnterPasswordFragment.SessionLoginContext) {
        val intent = EnterPasswordActivity.newIntent(activity, sessionLoginContext)
        activity?.startActivity(intent)
    }

    override fun goToDashboardOrBringToTop() {
        val intent = NavigationActivity.newIntent(activity)
        // SINGLE_TOP reuses NavigationActivity through onNewIntent if it already sits at the top
        // of the task, instead of stacking a new instance.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity?.startActivity(intent)
    }

    override fun goToConnectToVehicle(connectToVehicleContext: ConnectToVehicleContext) {
        // Does nothing when detached; the activity serves as both the intent's context and its
        // launcher.
        activity?.let {
            it.startActivity(ConnectToVehicleActivity.newIntent(it, connectToVehicleContext))
        }
    }

    companion object {
        /**
         * With 1000L, the entry-state layout shows for one second before the transition to the
         * login layout starts.
         */
        private const val SPLASH_SCREEN_DELAY = 1000L
    }
}

/*
 * Shows a list of drivers and a password field so that a chosen driver can unlock a session, and
 * hands selection, unlock and cancel decisions to an EnterPasswordContract presenter. At creation
 * the activity's intent supplies a selected driver id and a SessionLoginContext. On every start,
 * the presenter gets this view and that id. The presenter then calls back through the view methods
 * to fill the list, show the chosen driver, report errors or confirm login. The stored
 * SessionLoginContext decides what a successful login, a cancel or back press and the new-user
 * button do: finish the activity, set an activity result, post EventBus events or open
 * LoginActivity.
 */
package com.briratro.redbull.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.briratro.redbull.R
import com.briratro.redbull.databinding.FragmentEnterPasswordBinding
import com.briratro.redbull.di.EnterPasswordActivityScoped
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.eventbus.InspectorModeEvent
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ui.activities.LoginActivity
import com.briratro.redbull.ui.adapters.DriverListAdapter
import com.briratro.redbull.ui.contracts.EnterPasswordContract
import com.briratro.redbull.ui.contracts.LoginContract.View.LoginContext
import com.briratro.redbull.ui.usecase.DriversAvatarUseCase
import com.briratro.redbull.ui.usecase.login.SessionLoginUseCase
import com.briratro.redbull.utilities.UIUtils
import com.briratro.redbull.utilities.ui.DialogHelper
import com.solnotro.eld.extensions.empty
import com.solnotro.eld.extensions.getAttributeColor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Acts as the presenter's view. Presenter callbacks such as setSelectedDriver or showErrorDialog
 * touch the binding, so they are only valid after onCreateView.
 */
@EnterPasswordActivityScoped
@AndroidEntryPoint
class EnterPasswordFragment : Hilt_EnterPasswordFragment(), EnterPasswordContract.View {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentEnterPasswordBinding
    /**
     * Created in setupViews, so displayDrivers called before onViewCreated would throw.
     */
    private lateinit var driverViewAdapter: DriverListAdapter

    @Inject
    lateinit var presenter: EnterPasswordContract.Presenter

    @Inject
    lateinit var driversAvatarUseCase: DriversAvatarUseCase

    @Inject
    lateinit var logbookPreferences: LogbookPreferences
    private var translateAnimation: TranslateAnimation? = null
    /**
     * Stays -1 when the intent has no id, and is passed unchanged to the presenter in onStart.
     */
    private var selectedDriverId = -1
    /**
     * Keeps APP_ENTRY when the intent carries no context extra.
     */
    private var sessionLoginContext: SessionLoginContext = SessionLoginContext.APP_ENTRY

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback stays enabled, so every back press goes to cancel(), which does nothing in
        // DASHBOARD and DRIVING_VIEW contexts.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                cancel()
            }
        }

        // Registered with the fragment as lifecycle owner. With no activity, the callback is only
        // logged and never added.
        activity?.onBackPressedDispatcher?.addCallback(this, callback) ?: run {
            Timber.e("Fragment $this not attached to an activity.")
        }
    }

    /**
     * The title is always empty.
     */
    override fun getTitle(): String = String.empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the intent during creation, so selectedDriverId and sessionLoginContext are set
        // before onStart hands the id to the presenter.
        onNewIntent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentEnterPasswordBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onNewIntent() {
        saveIntentParameters(requireActivity().intent)
    }

    private fun saveIntentParameters(intent: Intent?) {
        // Fields change only when extras exist. If extras exist but the id is missing, the id
        // falls back to -1 while the context keeps its current value.
        if (intent?.extras != null) {
            selectedDriverId = intent.getIntExtra(SELECTED_DRIVER_ID, -1)
            intent.getSerializableExtra("bundleSessionLoginContext")?.let {
                // The unchecked cast throws ClassCastException if that extra holds another
                // Serializable type.
                sessionLoginContext = it as SessionLoginContext
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupViews creates the adapter whose clicks enable the password field
        // that setupPasswordInputListeners disables.
        setupViews()
        setupPasswordInputListeners()
        setupAnimations()
    }

    private fun setupViews() {
        mBinding.unlock.setOnClickListener { unlockBtnCLicked() }
        mBinding.cancel.setOnClickListener { presenter.cancelBtnClicked() }
        mBinding.includeFragmentDriverList.newUserButton.root.setOnClickListener { newUserBtnCLicked() }

        // Tapping a list entry runs driverClicked, which enables the password field and informs
        // the presenter.
        driverViewAdapter = DriverListAdapter(driversAvatarUseCase) { driverClicked(it) }
        mBinding.includeFragmentDriverList.driverList.adapter = driverViewAdapter
    }

    private fun setupPasswordInputListeners() {
        with(mBinding.passwordLogin) {
            // Disabled until a driver is clicked, so no password can be typed without a selection.
            isEnabled = false
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // Any edit restores the normal background and hides the inline error that
                    // showErrorDialog shows for status 500.
                    mBinding.passwordLogin.setBackgroundColor(requireContext().getAttributeColor(R.attr.info_color))
                    mBinding.error.visibility = View.GONE
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // Unlock is enabled only while the field has text. Clearing the field disables
                    // it again.
                    if (s.isNotEmpty()) {
                        mBinding.unlock.isEnabled = true
                    } else {
                        mBinding.unlock.isEnabled = false
                    }
                }
            })
            setImeActionLabel(resources.getString(R.string.word_done), EditorInfo.IME_ACTION_DONE)
            // On Done, unlock runs only for non-empty text. The keyboard is hidden in both cases
            // and the event is consumed, while other actions return false to keep default
            // handling.
            setOnEditorActionListener(TextView.OnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (mBinding.passwordLogin.text.toString().isNotEmpty()) {
                        unlockBtnCLicked()
                    }
                    UIUtils.hideSoftKeyboard(activity)
                    return@OnEditorActionListener true
                }
                false
            })
        }
    }

    private fun setupAnimations() {
        // Slides vertically from -5 times the view's own height to its place. For a 40 px tall
        // view, it starts 200 px above and settles over 500 ms. fillAfter keeps the final
        // position.
        translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -5.0f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            startOffset = 0
            duration = 500
            fillAfter = true
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    override fun onStart() {
        super.onStart()

        // The presenter must be started with this view before it is given the selected id. Both
        // run on every onStart, not only the first.
        presenter.start(this)
        presenter.setSelectedDriver(selectedDriverId)
    }

    /**
     * Public entry point that forwards a session login result to the presenter.
     */
    fun onOperationFinished(result: SessionLoginUseCase.Result) {
        presenter.operationFinished(result)
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()

        // INVISIBLE hides the cancel button in a driver switch but keeps its layout space. A back
        // press still reaches cancel().
        mBinding.cancel.visibility = if (sessionLoginContext == SessionLoginContext.LOGOUT_DRIVER_SWITCH) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    override fun onDestroy() {
        // An already expired session triggers InspectorModeEvent. Otherwise, active inspection
        // mode marks the session expired. blockingFirst waits on the calling thread for the first
        // emitted value.
        if (logbookPreferences.hasSessionExpired()) {
            EventBus.getDefault().post(InspectorModeEvent())
        } else if (logbookPreferences.isInspectionModeEnabled.blockingFirst()) {
            logbookPreferences.setSessionExpired(true)
        }

        super.onDestroy()
    }

    override fun displayDrivers(drivers: List<DriverUser>) {
        // Passes a mutable copy, so the presenter's list is not handed over to the adapter.
        driverViewAdapter.setDriverList(drivers.toMutableList())
    }

    override fun setSelectedDriver(driver: DriverUser) {
        mBinding.driverAvatarMain.setImageDrawable(driversAvatarUseCase.getDriverAvatar(driver.id));
        mBinding.username.text = driver.driverInfo.fullName

        // Null until setupAnimations runs. cancel and reset restart the one shared animation from
        // its start on all three views.
        translateAnimation?.run {
            cancel()
            reset()

            mBinding.driverAvatarMain.startAnimation(this)
            mBinding.usernameRole.startAnimation(this)
            mBinding.username.startAnimation(this)
        }
    }

    override fun loginSuccess() {
        // Both flags are cleared before branching, whatever the context.
        logbookPreferences.setInspectionModeEnabled(false)
        logbookPreferences.setSessionExpired(false)

        when (sessionLoginContext) {
            SessionLoginContext.DASHBOARD -> {
                logbookPreferences.refreshSession()

                // Sticky, so a subscriber that registers after this activity finishes still
                // receives the navigation code.
                EventBus.getDefault().postSticky(EventBusCodes.Codes.NAVIGATE_TO_DASHBOARD)

                finishActivity()
            }
            SessionLoginContext.DRIVING_VIEW -> {
                // Returns RESULT_OK to the caller and posts a non-sticky navigation event before
                // finishing.
                requireActivity().setResult(Activity.RESULT_OK)

                EventBus.getDefault().post(EventBusCodes.Codes.NAVIGATE_TO_DASHBOARD)

                finishActivity()
            }
            SessionLoginContext.ROADSIDE_INSPECTION -> {
                logbookPreferences.refreshSession()
                finishActivity()
            }
            // These contexts do not finish the activity. They open LoginActivity for the first
            // driver after refreshing the session.
            SessionLoginContext.APP_ENTRY,
            SessionLoginContext.LOGOUT_DRIVER_SWITCH -> {
                logbookPreferences.refreshSession()
                val loginContext: LoginContext = LoginContext.FIRST_DRIVER
                startActivity(LoginActivity.newIntent(requireActivity(), loginContext))
            }
        }
    }

    override fun cancel() {
        when (sessionLoginContext) {
            // Cancel does nothing here, so back presses and the cancel button leave the screen
            // open.
            SessionLoginContext.DASHBOARD,
            SessionLoginContext.DRIVING_VIEW -> {
            }
            SessionLoginContext.ROADSIDE_INSPECTION -> {
                // Clears the expired flag, closes the screen, then notifies subscribers with
                // InspectorModeEvent.
                logbookPreferences.setSessionExpired(false)
                finishActivity()
                EventBus.getDefault().post(InspectorModeEvent())
            }
            SessionLoginContext.APP_ENTRY,
            SessionLoginContext.LOGOUT_DRIVER_SWITCH -> navigateToDeviceHomeScreen()
        }
    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    private fun navigateToDeviceHomeScreen() {
        val homeIntent = Intent()

        // Navigate to user's device home screen
        homeIntent.action = Intent.ACTION_MAIN
        homeIntent.addCategory(Intent.CATEGORY_HOME)

        // Any failure to start the home screen is only logged at info level.
        try {
            startActivity(homeIntent)
        } catch (e: Exception) {
            Timber.i("Navigate to home screen not supported")
        }
    }

    override fun driverClicked(driver: DriverUser) {
        // Enabling happens before the presenter is told of the click, so the field is usable once
        // the driver is shown.
        mBinding.passwordLogin.isEnabled = true
        presenter.driverClicked(driver)
    }

    private fun unlockBtnCLicked() {
        // Sends the raw field text. Emptiness is checked by the callers, not here.
        presenter.unlockBtnClicked(mBinding.passwordLogin.text.toString())
    }

    private fun newUserBtnCLicked() {
        if (sessionLoginContext == SessionLoginContext.DRIVING_VIEW) {
            // In the driving view, result code 300 is set instead of opening the login screen. The
            // activity is then finished so the result is delivered.
            requireActivity().setResult(300)
            finishActivity()
        } else {
            // The activity stays open underneath LoginActivity.
            startActivity(LoginActivity.newIntent(requireActivity(), LoginContext.ADDITIONAL_DRIVER))
        }
    }

    override fun showNewUserBtn() {
        with(mBinding.includeFragmentDriverList) {
            // The button and its shadow are always shown or hidden together.
            newUserButton.root.visibility = View.VISIBLE
            newUserShadow.visibility = View.VISIBLE
        }
    }

    override fun hideNewUserBtn() {
        with(mBinding.includeFragmentDriverList) {
            newUserButton.root.visibility = View.GONE
            newUserShadow.visibility = View.GONE
        }
    }

    /**
     * Only 500 is handled inline, with a message and a negative background that the next edit
     * clears. Any unlisted status falls back to the same dialog as 400.
     */
    override fun showErrorDialog(status: Int) {
        val dialogHelper = DialogHelper(requireActivity())
        when (status) {
            500 -> {
                mBinding.error.visibility = View.VISIBLE
                mBinding.passwordLogin.setBackgroundColor(
                    requireContext().getAttributeColor(R.attr.negative_color)
                )
            }
            401 -> dialogHelper.displayLoginCloseableErrorMessage(R.string.login_failed)
            426 -> dialogHelper.showUpgradeRequiredDialog()
            400 -> dialogHelper.displayErrorMessage(R.string.login_authorization_error)
            423 -> dialogHelper.displayLoginCloseableErrorMessage(R.string.login_failed_account_locked)
            95000 -> dialogHelper.displayLoginCloseableErrorMessage(R.string.settings_refresh_no_timezone)
            else -> dialogHelper.displayErrorMessage(R.string.login_authorization_error)
        }
    }

    /**
     * Read from the intent as a Serializable extra under the key "bundleSessionLoginContext".
     */
    enum class SessionLoginContext {
        APP_ENTRY,
        DASHBOARD,
        DRIVING_VIEW,
        ROADSIDE_INSPECTION,
        LOGOUT_DRIVER_SWITCH,
    }

    companion object {
        /**
         * Intent extra key for the driver id read in saveIntentParameters. A missing value gives
         * -1.
         */
        const val SELECTED_DRIVER_ID = "selected_driver_id"
    }
}

package com.telmera.vzcauth

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.telmera.vzcauth.authentication.AuthenticationController
import com.telmera.vzcauth.authentication.AuthenticationListener
import com.telmera.vzcauth.data.VZCEnvironment
import com.telmera.vzcauth.data.VZCLocation
import com.telmera.vzcauth.data.VZCPlatform
import com.telmera.vzcauth.data.VZCRegion
import com.telmera.vzcauth.data.VZCVersion
import com.telmera.vzcauth.forgot_password.ForgotPasswordController
import com.telmera.vzcauth.initial.InitialActivity
import com.telmera.vzcauth.interceptor.AuthTokenHttpRequestInterceptorLegacy
import com.telmera.vzcauth.interceptor.AuthorizationHeaderInterceptor
import com.telmera.vzcauth.interceptor.TokenRenewalInterceptor
import com.telmera.vzcauth.interceptor.TokenRenewalInterceptorLegacy
import com.telmera.vzcauth.login.LoginActivity
import com.telmera.vzcauth.navigation.NavigationHelper
import com.telmera.vzcauth.network.forgot_password.ForgotPasswordUseCase
import com.telmera.vzcauth.network.token.AuthScope
import com.telmera.vzcauth.network.token.LoginErrorType
import com.telmera.vzcauth.network.token.LoginListener
import com.telmera.vzcauth.network.token.LoginUseCase
import com.telmera.vzcauth.network.user_discovery.UserDiscoveryProvider
import com.telmera.vzcauth.preferences.LocalPreferenceProvider
import com.telmera.vzcauth.preferences.LocalSharedPreferences
import com.telmera.vzcauth.preferences.SessionPreferenceProvider
import com.telmera.vzcauth.preferences.SessionSharedPreferences
import com.telmera.vzcauth.user_discovery.UserDiscoveryController
import com.telmera.vzcauth.utils.Encoder

import java.io.IOException
import java.io.Serializable
import java.security.GeneralSecurityException

import okhttp3.Interceptor

/**
 * Authentication Helper class.<br>
 *
 * Instances are created through the [Builder].<br>
 *
 * Before any other operation, keep in mind that an instance MUST be created before use.<br>
 * e.g. From Application class: <br>
 * AuthHelper.Builder(this).build();
 */
@Suppress("unused")
class AuthHelper @Throws(IOException::class, GeneralSecurityException::class) private constructor(
    private val context: Context,
    availableLocations: List<VZCLocation>,
    private val authenticationScope: List<AuthScope>,
    private var demoButtonVisible: Boolean,
    private var initialScreenLogo: Bitmap? = null,
    private var initialScreenTitle: String? = null,
    private var initialScreenDescription: String? = null,
    private var loginScreenLogo: Bitmap? = null,
    private var debugMode: Boolean = false,
) {

    /**
     * Sent as a serializable extra under KEY_AUTH_EVENT_TYPE. Receivers read it back with
     * getSerializableExtra and compare it against these constants.
     */
    enum class AuthEventType {
        LOGIN_COMPLETED,
        LOGOUT_COMPLETED,
        DEMO_BUTTON_CLICKED,
        FORGOT_PASSWORD_CLICKED
    }

    private val encoder: Encoder

    /**
     * All companion state is rebuilt here, so a later build() replaces the preferences and
     * controllers used by every instance. Anything reading the companion before the first build()
     * throws UninitializedPropertyAccessException.
     */
    init {
        sessionPreferences = SessionSharedPreferences(context)
        localPreferences = LocalSharedPreferences(context)
        localPreferences.loginScreenLogo = loginScreenLogo
        localPreferences.debugMode = debugMode
        // Encoder depends on localPreferences, so the preferences must be created first.
        encoder = Encoder(localPreferences)
        loginUseCase = LoginUseCase(context, authenticationScope)
        authenticationController = AuthenticationController(
            loginUseCase,
            localPreferences,
            sessionPreferences,
            availableLocations
        )
        userDiscoveryController = UserDiscoveryController(
            UserDiscoveryProvider(),
            NavigationHelper
        )
        // Must come after authenticationController, because its location list is read from that
        // controller at construction time.
        forgotPasswordController = ForgotPasswordController(
            localPreferences,
            sessionPreferences,
            authenticationController.getSelectedLocationList(),
            ForgotPasswordUseCase(context)
        )
    }

    /**
     *
     * Builder object used to create a ready to use instance of [AuthHelper].
     *
     * @param context Should be the [Application] context
     */
    class Builder(private val context: Context) {
        /**
         * With the default empty list, no location is offered unless setAvailableLocationList is
         * called.
         */
        private var availableLocationList: List<VZCLocation> = listOf()
        /**
         * Used when setAuthenticationScope is never called. It is also used by renewToken()
         * through the constructor.
         */
        private var authenticationScope: List<AuthScope> = listOf(AuthScope.USER)
        private var demoButtonVisible: Boolean = false
        private var initialScreenLogo: Bitmap? = null
        private var initialScreenTitle: String? = null
        private var initialScreenDescription: String? = null
        private var loginScreenLogo: Bitmap? = null
        private var debugMode = false

        /**
         * Location list available for the user to select when Log in.<br>
         * Users in production mode need to call this method, or
         * no location will be available.
         */
        fun setAvailableLocationList(availableLocationList: List<VZCLocation>): Builder {
            this.availableLocationList = availableLocationList
            return this
        }

        /**
         * Set the scopes of authentication.
         * If not set, it will default to AuthScope.USER.
         */
        fun setAuthenticationScope(authenticationScope: List<AuthScope>): Builder {
            this.authenticationScope = authenticationScope
            return this
        }

        /**
         * Set the visibility of the demo mode button on the initial screen.<br>
         * If not set, it will default to non-visible.
         */
        fun setDemoButtonVisibility(visible: Boolean): Builder {
            this.demoButtonVisible = visible
            return this
        }

        /**
         * Set a custom logo for the initial screen.
         */
        fun setInitialScreenLogo(initialScreenLogo: Bitmap): Builder {
            this.initialScreenLogo = initialScreenLogo
            return this
        }

        /**
         * Set a custom title for the initial screen.
         */
        fun setInitialScreenTitle(initialScreenTitle: String): Builder {
            this.initialScreenTitle = initialScreenTitle
            return this
        }

        /**
         * Set a custom description for the initial screen.
         */
        fun setInitialScreenDescription(initialScreenDescription: String): Builder {
            this.initialScreenDescription = initialScreenDescription
            return this
        }

        /**
         * Set a custom logo for the login screen.
         */
        fun setLoginScreenLogo(loginScreenLogo: Bitmap): Builder {
            this.loginScreenLogo = loginScreenLogo
            return this
        }

        /**
         * Set the debug mode. If not set, the debug mode will be false.
         */
        fun setDebugMode(debugMode: Boolean): Builder {
            this.debugMode = debugMode
            return this
        }

        /**
         * Returns a ready to use instance of AuthHelper object.
         */
        @Throws(IOException::class, GeneralSecurityException::class)
        fun build(): AuthHelper {
            return AuthHelper(
                context,
                availableLocationList,
                authenticationScope,
                demoButtonVisible,
                initialScreenLogo,
                initialScreenTitle,
                initialScreenDescription,
                loginScreenLogo,
                debugMode
            )
        }
    }

    /**
     * Launches the Initial screen through a new activity.<br>
     * This method should be used when you want the user to have no option to go back.<br>
     * For example: The user has logged out.
     *
     */
    fun startInitialPage() {
        // Uses the stored context. That context must be able to start an activity, and it is held
        // for as long as this instance lives.
        context.startActivity(
            InitialActivity.newIntentClearTask(
                context,
                demoButtonVisible,
                initialScreenLogo,
                initialScreenTitle,
                initialScreenDescription
            )
        )
    }

    /**
     * Launches the Login screen through a new activity.<br>
     * This method should be used when you want to forbid the user to go back to the authenticated
     * area.<br>
     * For example: The user has logged out.
     * This method should be launched from the Application context.
     */
    fun startLogin() {
        context.startActivity(LoginActivity.newIntentClearTask(context))
    }

    /**
     * Launches the Login screen through a new activity.<br>
     * This method should be used when you want the user to be able to go back to the previous
     * activity without logging in.<br>
     * For example: intercept a 401 and send the user to the Login Screen.
     * This method should be launched from the Application context.
     */
    fun startLoginWithBackButton() {
        context.startActivity(LoginActivity.newIntent(context))
    }

    /**
     * Performs a login with no UI. The response is sent to the client through an
     * [AuthenticationListener].
     * If already logged in, [AuthenticationListener.onLoginSuccess] will be called immediately.
     *
     * @param username User's email
     * @param password User's password
     * @param location User location (serves to determine the environment)
     */
    fun doHeadlessAuthentication(
        username: String,
        password: String,
        location: VZCLocation,
        iAuthentication: AuthenticationListener
    ) {
        // When already logged in, no request is made and the given location is not saved, so the
        // stored location stays unchanged.
        if (isLoggedIn()) {
            iAuthentication.onLoginSuccess()
        } else {
            // The location is saved before login is called.
            authenticationController.saveLocation(location)
            authenticationController.login(username, password, iAuthentication)
        }
    }

    /**
     * Removes the user's token and sets the logged in to false.
     * This method will not send any broadcast to notify any of its receivers.
     */
    fun logoutWithoutBroadcast() {
        // Clears the same session data as logout(), but no LOGOUT_COMPLETED event reaches local
        // receivers.
        sessionPreferences.clear()
    }

    /**
     * Removes the user's token and sets the logged in to false and
     * will broadcast (on the Local Broadcast Manager) a logout event.<br>
     * Broadcast Intent:
     * {
     *     action: AUTH_EVENT_HAPPENED,
     *     extras: { key: KEY_AUTH_EVENT_TYPE,
     *               value: Serializable(AuthEventType.LOGOUT_COMPLETED) }
     * }
     */
    fun logout() {
        // The session is cleared before the broadcast, so a receiver that calls isLoggedIn() while
        // handling LOGOUT_COMPLETED gets the cleared state.
        sessionPreferences.clear()
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            generateEventIntent(
                AuthEventType.LOGOUT_COMPLETED
            )
        )
    }

    fun getVersion(): VZCVersion {
        return localPreferences.version
    }

    fun getToken(): String {
        return sessionPreferences.sessionToken
    }

    fun getUsername(): String {
        return sessionPreferences.username
    }

    /**
     * Kept only for sessions stored before regions replaced the index.
     */
    @Deprecated(message = "Only to support current logged users. Please use getSelectedRegion() instead.")
    fun getSelectedRegionIndex(): Int {
        return localPreferences.selectedRegionIndex
    }

    fun getSelectedPlatform(): VZCPlatform {
        return localPreferences.selectedPlatform
    }

    fun getSelectedRegion(): VZCRegion {
        return localPreferences.selectedRegion
    }

    fun getSelectedAuthUrl(): String {
        return localPreferences.selectedRegionEndpoint
    }

    fun getSelectedEnvironment(): VZCEnvironment {
        return localPreferences.selectedEnvironment
    }

    fun isLoggedIn(): Boolean {
        return sessionPreferences.loggedIn
    }

    companion object {
        const val AUTH_EVENT_HAPPENED = "loginEventCompleted"
        const val KEY_AUTH_EVENT_TYPE = "keyAuthEventType"
        /**
         * Public and mutable, so code outside the library can replace the session store used by
         * every instance.
         */
        lateinit var sessionPreferences: SessionPreferenceProvider

        private lateinit var localPreferences: LocalPreferenceProvider
        internal lateinit var loginUseCase: LoginUseCase
        internal lateinit var authenticationController: AuthenticationController
        internal lateinit var userDiscoveryController: UserDiscoveryController
        internal lateinit var forgotPasswordController: ForgotPasswordController


        /**
         * This method is used internally to library to broadcast app changes to the user.
         * The Intent has 1 action: AUTH_EVENT_HAPPENED and an extra:
         *  key: KEY_AUTH_EVENT_TYPE
         *  value: AuthEventType
         * @return intent prepared for auth events
         */
        fun generateEventIntent(authEventType: AuthEventType): Intent {
            // Every event type uses this one action, despite its login-sounding value. Receivers
            // tell events apart only by the KEY_AUTH_EVENT_TYPE extra.
            val intent = Intent(AUTH_EVENT_HAPPENED)
            val extras = Bundle()
            extras.putSerializable(KEY_AUTH_EVENT_TYPE, authEventType as Serializable)
            intent.putExtras(extras)
            return intent
        }
    }

    /**
     * Each read of this property creates a new interceptor instance.
     */
    val authorizationHeaderInterceptor: Interceptor
        get() = AuthorizationHeaderInterceptor()

    fun getAuthTokenHttpRequestInterceptorLegacy(
        deviceInfoString: String,
        deviceUUID: String
    ): AuthTokenHttpRequestInterceptorLegacy {
        // The returned interceptor keeps a reference to this instance along with the given device
        // strings.
        return AuthTokenHttpRequestInterceptorLegacy(this, deviceInfoString, deviceUUID)
    }

    /**
     * Each read creates a new interceptor bound to this AuthHelper, which it may use to renew the
     * token.
     */
    val tokenRenewalInterceptor: Interceptor
        get() = TokenRenewalInterceptor(this)
    val tokenRenewalInterceptorLegacy: com.squareup.okhttp.Interceptor
        get() = TokenRenewalInterceptorLegacy(this)

    fun getSessionPreferences(): SessionPreferenceProvider {
        return sessionPreferences
    }

    fun renewToken() {
        // A fresh LoginUseCase is built on each call instead of reusing the companion one, so the
        // scope list is the one this instance was built with.
        val loginUseCase = LoginUseCase(context, authenticationScope)
        val loginUrl: String = localPreferences.selectedRegionEndpoint
        // Renewal re-sends the stored username and password to the currently selected region
        // endpoint and platform. If no credentials were stored, this is whatever the session
        // preferences return for empty values.
        val username: String = sessionPreferences.username
        val password: String = sessionPreferences.password
        loginUseCase.login(
            loginUrl,
            username,
            password,
            localPreferences.selectedPlatform,
            object : LoginListener{
                override fun onSuccess(token:String){
                    // The token is stored before LOGIN_COMPLETED is broadcast, so receivers that
                    // call getToken() see the new value.
                    sessionPreferences.sessionToken = token
                    sessionPreferences.loggedIn = true
                    LocalBroadcastManager.getInstance(context).sendBroadcast(
                        generateEventIntent(AuthEventType.LOGIN_COMPLETED)
                    )
                }

                override fun onFailure(loginErrorType: LoginErrorType){
                    // Any failure type ends the session. The session is cleared and
                    // LOGOUT_COMPLETED is broadcast, so a failed renewal looks the same to
                    // receivers as a user logout.
                    logout()
                }
            }
            )
    }
}

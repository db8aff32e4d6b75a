/*
 * Builds the entry screen with a looping background video, a logo, a title, a description and an
 * optional demo link. Each of these comes from the launch extras, or else from stored preferences,
 * or else from bundled resources, and is then written back so a later launch without extras shows
 * the same content. Button taps go to InitialPresenter, which calls back into navigateToLoginPage
 * or sendDemoBroadcast. The video is set up in onStart, started in onResume and stopped in onStop,
 * so it is prepared again each time the screen becomes visible.
 */
package com.telmera.vzcauth.initial

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.telmera.vzcauth.AuthHelper
import com.telmera.vzcauth.R
import com.telmera.vzcauth.login.LoginActivity
import com.telmera.vzcauth.platform_selection.PlatformSelectionActivity
import com.telmera.vzcauth.preferences.LocalPreferenceProvider
import com.telmera.vzcauth.preferences.LocalSharedPreferences
import com.telmera.vzcauth.utils.CommonUtils

open class InitialActivity : Activity(), InitialContract.View {

    /**
     * Created in onCreate before setListeners runs, so the click handlers always find it
     * initialised.
     */
    override lateinit var presenter: InitialPresenter
    private lateinit var localSharedPreferences: LocalPreferenceProvider
    private var showDemoButton = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vzc_activity_initial)
        localSharedPreferences = LocalSharedPreferences(this)
        presenter = InitialPresenter(this)
        // getBoolean returns false rather than null for a missing key, so the stored flag is used
        // only when the intent has no extras at all. Any launch with extras, even without this
        // key, hides the demo link and stores false.
        showDemoButton = intent?.extras?.getBoolean(SHOW_DEMO_BUTTON) ?: localSharedPreferences.showTryDemo
        localSharedPreferences.showTryDemo = showDemoButton
        val visibility = if (showDemoButton) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.textViewDemoMessage).visibility = visibility
        findViewById<TextView>(R.id.textViewTryDemo).visibility = visibility
        // A null logo extra, which newIntentClearTask writes when no bitmap is given, falls back
        // to the stored logo and then to the bundled white logo. The chosen bitmap is then stored
        // for later launches.
        var initialLogoBitmap = intent?.extras?.getParcelable<Bitmap>(INITIAL_SCREEN_LOGO) ?: localSharedPreferences.initialScreenLogo
        if (initialLogoBitmap == null) {
            initialLogoBitmap = CommonUtils.getBitmap(this, R.drawable.logo_white)
        }
        findViewById<ImageView>(R.id.imageViewLogo).setImageBitmap(initialLogoBitmap)
        localSharedPreferences.initialScreenLogo = initialLogoBitmap
        // Title and description follow the same order as the logo: extra, then stored value, then
        // string resource, then written back.
        var title = intent?.extras?.getString(INITIAL_SCREEN_TITLE) ?: localSharedPreferences.initialScreenTitle
        if (title == null) {
            title = resources.getString(R.string.initial_title)
        }
        findViewById<TextView>(R.id.textViewTitle).text = title
        localSharedPreferences.initialScreenTitle = title
        var description = intent?.extras?.getString(INITIAL_SCREEN_DESCRIPTION) ?: localSharedPreferences.initialScreenDescription
        if (description == null) {
            description = resources.getString(R.string.initial_description)
        }
        findViewById<TextView>(R.id.textViewDescription).text = description
        localSharedPreferences.initialScreenDescription = description
        setListeners()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start because stopPlayback in onStop releases the player, so the video URI
        // has to be set again.
        initializePlayer()
    }

    override fun onResume() {
        super.onResume()
        // This start may run while the video is still preparing; the prepared listener in
        // initializePlayer also starts it once it is ready.
        findViewById<VideoView>(R.id.videoView).start()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun navigateToLoginPage() {
        startActivity(LoginActivity.newIntent(this), ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
    }

    override fun navigateToPlatformSelectionPage() {
        startActivity(
            PlatformSelectionActivity.newIntent(this),
            ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
        )
    }

    override fun sendDemoBroadcast() {
        // Only sends a local in-app broadcast and does not navigate, so whatever listens for
        // AuthHelper events decides what the demo click does.
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            AuthHelper.generateEventIntent(AuthHelper.AuthEventType.DEMO_BUTTON_CLICKED)
        )
    }

    private fun setListeners() {
        findViewById<Button>(R.id.buttonLogin).setOnClickListener {
            presenter.onLoginButtonClick()
        }

        findViewById<TextView>(R.id.textViewTryDemo).setOnClickListener {
            presenter.onDemoButtonClick()
        }
    }

    private fun getMedia(media: Int): Uri {
        // Turns a raw resource id into an android.resource URI under this package, which VideoView
        // can open like a file.
        return Uri.parse("android.resource://$packageName/$media")
    }

    private fun releasePlayer() {
        findViewById<VideoView>(R.id.videoView).stopPlayback()
    }

    private fun initializePlayer() {
        val videoUrl = getMedia(R.raw.vzc_background_video)
        findViewById<VideoView>(R.id.videoView).setVideoURI(videoUrl)
        findViewById<VideoView>(R.id.videoView).requestFocus()
        findViewById<VideoView>(R.id.videoView).setOnPreparedListener {
            // Looping is set on the prepared MediaPlayer so the background video restarts at its
            // end instead of stopping.
            it.isLooping = true
            it.start()
        }
        // Returning true marks every playback error as handled, so VideoView shows no error dialog
        // and the screen stays usable without video.
        findViewById<VideoView>(R.id.videoView).setOnErrorListener { _, _, _ -> true }
    }

    companion object {

        const val SHOW_DEMO_BUTTON = "showDemoButton"
        const val INITIAL_SCREEN_LOGO = "initialScreenLogo"
        const val INITIAL_SCREEN_TITLE = "initialScreenTitle"
        const val INITIAL_SCREEN_DESCRIPTION = "initialScreenDescription"

        /**
         * Always writes all four keys, storing null for omitted values, which onCreate treats as a
         * reason to fall back to stored values. The demo flag defaults to false, so it is stored
         * as false unless the caller passes true.
         */
        fun newIntentClearTask(
            context: Context,
            showDemoButton: Boolean = false,
            initialScreenLogo: Bitmap? = null,
            initialScreenText: String? = null,
            initialScreenDescription: String? = null
        ): Intent {
            val intent = Intent(context, InitialActivity::class.java)
            // CLEAR_TASK only works together with NEW_TASK; with both flags, the activities
            // already in the task are finished and this one becomes its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val bundle = Bundle()
            bundle.putBoolean(SHOW_DEMO_BUTTON, showDemoButton)
            bundle.putParcelable(INITIAL_SCREEN_LOGO, initialScreenLogo)
            bundle.putString(INITIAL_SCREEN_TITLE, initialScreenText)
            bundle.putString(INITIAL_SCREEN_DESCRIPTION, initialScreenDescription)
            intent.putExtras(bundle)
            return intent
        }
    }
}

// The program's start under Robolectric, its host here (the README's start command runs it): it starts the back-end
// stand-in on this machine, points the app's settings at it (and its reachability ping at this machine), launches the
// manifest's launcher activity through RedbullApplication and its Hilt component, follows the screens the app opens,
// and shows the one it reaches: its visible text printed and a picture saved to target/start/screen.png. Given
// -Dstart.user and -Dstart.password, it types them into the sign-in screen and shows the screen the app goes to next.
package stubs.start

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.briratro.redbull.network.EnvironmentSelector
import com.briratro.redbull.ui.usecase.NetworkUseCase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        val server = BackendServer.start(0, null)
        try {
            pointSettingsAt(app, server.baseUrl())
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var screen = follow(open(launch))
            val user = System.getProperty("start.user")
            if (!user.isNullOrEmpty()) {
                signIn(screen, user, System.getProperty("start.password").orEmpty())
                screen = follow(screen)
            }
            show(screen)
        } finally {
            server.stop()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: android.content.Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the app until it rests, opening each screen it starts, and returns the one in front. */
    private fun follow(first: Activity): Activity {
        var current = first
        var quiet = 0
        val deadline = System.currentTimeMillis() + 60_000
        while (quiet < 20 && System.currentTimeMillis() < deadline) {
            // The app's clock moves on with the real one, so its frames and delayed work run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component != null) {
                current = open(next)
                quiet = 0
            } else {
                quiet++
                Thread.sleep(100)
            }
        }
        return current
    }

    private fun signIn(screen: Activity, user: String, password: String) {
        val views = all(screen.window.decorView).filter { it.isShown }
        val userField = views.filterIsInstance<AutoCompleteTextView>().first().apply { setText(user) }
        // The password field is the first text field after the user name.
        views.drop(views.indexOf(userField) + 1).filterIsInstance<EditText>().first().apply {
            setText(password)
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
    }

    private fun show(screen: Activity) {
        println("Screen: " + screen.javaClass.name)
        val root = screen.window.decorView
        // A dialog the screen shows is drawn over it, as a person sees it.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        listOfNotNull(root, dialog).flatMap { all(it) }.filter { it.isShown && it is TextView && it.text.isNotBlank() }
            .forEach { println("  " + (it as TextView).text) }
        val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        root.draw(canvas)
        if (dialog != null) {
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        val file = File("target/start/screen.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: " + file.absolutePath)
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    companion object {
        /** The app's own settings for its servers: back end, old REST client and S3, sign-in, version check. */
        @JvmStatic
        fun pointSettingsAt(app: Application, url: String) {
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(EnvironmentSelector.ENVIRONMENT_KEY, url)
                .putString("POINTING_URL", url)
                .putString(NetworkUseCase.PING_ADDRESS_KEY, java.net.URI(url).host)
                .commit()
            app.getSharedPreferences("keyLocalPreferences", Context.MODE_PRIVATE).edit()
                .putString("keySelectedRegionEndpoint", url).commit()
            app.getSharedPreferences("mavi", Context.MODE_PRIVATE).edit()
                .putString("US_LIVE_url", url + "mavi/version").commit()
        }
    }
}

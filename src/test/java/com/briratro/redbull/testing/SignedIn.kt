package com.briratro.redbull.testing

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.briratro.redbull.R
import com.briratro.redbull.database.DatabaseHelper
import com.briratro.redbull.ui.activities.LoginActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.start.StartApp

/**
 * Signs driver.one in through the app's own login screen against the back-end stand-in. One stand-in
 * serves the whole test JVM: parts of the app keep the first address they were given in statics.
 */
class SignedIn {
    val app: Application = RuntimeEnvironment.getApplication()
    val server: BackendServer get() = shared

    init {
        StartApp.pointSettingsAt(app, server.baseUrl())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.username_login).setText("driver.one")
        login.findViewById<EditText>(R.id.password_login).setText("Drive-One-1")
        login.findViewById<Button>(R.id.button_login).performClick()
        assertTrue("sign-in did not leave the login screen", until { shadowOf(app).nextStartedActivity != null })
    }

    /** Runs the main looper until [done] holds, for at most 30 s. */
    fun until(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    fun query(sql: String, vararg args: String): List<List<String?>> =
        SQLiteDatabase.openDatabase(app.getDatabasePath(DatabaseHelper.DATABASE_NAME).path, null, SQLiteDatabase.OPEN_READONLY)
            .use { db ->
                db.rawQuery(sql, args).use { c ->
                    generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
                }
            }

    companion object {
        const val DRIVER_ID = 101
        private val shared: BackendServer by lazy { BackendServer.start(0, null) }

        fun all(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    }
}

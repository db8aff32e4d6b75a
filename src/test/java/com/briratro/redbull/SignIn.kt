package com.briratro.redbull

import android.app.Activity
import android.app.Service
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.widget.TextView
import androidx.core.app.JobIntentService
import androidx.preference.PreferenceManager
import com.briratro.redbull.network.EnvironmentSelector
import com.briratro.redbull.ui.activities.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubs.backend.BackendServer
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import java.net.URL

/** Test support: the back-end stand-in, the app's server settings pointed at it, and sign-in through the login screen. */
object SignIn {

    val app get() = RuntimeEnvironment.getApplication()

    /** One stand-in serves the test JVM: parts of the app keep the first address they were given in statics. */
    val server: BackendServer by lazy { BackendServer.start(0, null) }

    /** Points the app's own settings (back end, old REST client, sign-in, version check) at the stand-in. */
    fun server(): BackendServer = server.also {
        DeviceKeyStore.install()
        val url = it.baseUrl()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(EnvironmentSelector.ENVIRONMENT_KEY, url).putString("POINTING_URL", url).commit()
        app.getSharedPreferences("keyLocalPreferences", Context.MODE_PRIVATE).edit()
            .putString("keySelectedRegionEndpoint", url).commit()
        app.getSharedPreferences("mavi", Context.MODE_PRIVATE).edit().putString("US_LIVE_url", url + "mavi/version").commit()
    }

    /** Starts the screen; the looper runs once so that a recreation (the app applying its theme) is the one returned. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
            .also { shadowOf(Looper.getMainLooper()).idle() }.get()

    /** Runs the work the app queued with JobScheduler as the system would: each job's service handles its work. */
    @Suppress("UNCHECKED_CAST")
    fun runJobs() {
        val scheduler = app.getSystemService(JobScheduler::class.java)
        scheduler.allPendingJobs.forEach { job ->
            val type = Class.forName(job.service.className) as Class<Service>
            if (!JobIntentService::class.java.isAssignableFrom(type)) return@forEach
            scheduler.cancel(job.id)
            val service = Robolectric.buildService(type).create().get()
            ReflectionHelpers.callInstanceMethod<Any>(service, "onHandleWork", ClassParameter.from(Intent::class.java, Intent()))
        }
    }

    /** Runs the main looper and queued jobs until [done] holds or 30 s pass; returns whether it held. */
    fun until(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) return false
            shadowOf(Looper.getMainLooper()).idle()
            runJobs()
            Thread.sleep(20)
        }
        return true
    }

    /** The next screen the app starts of the given type (others started meanwhile are passed over), or null. */
    fun started(type: Class<*>): Intent? {
        var found: Intent? = null
        until { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name }?.let { found = it }; found != null }
        return found
    }

    /** What the stand-in answers a seeded driver's GET of [path], signed in with its own token. */
    fun get(server: BackendServer, path: String, user: String = "driver.one", password: String = "Drive-One-1"): String {
        val token = (URL(server.baseUrl() + "token").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("grant_type=password&username=$user&password=$password".toByteArray()) }
            inputStream.bufferedReader().readText().trim('"')
        }
        return (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $token")
            inputStream.bufferedReader().readText()
        }
    }

    fun typeIn(login: Activity, user: String, password: String) {
        login.findViewById<TextView>(R.id.username_login).text = user
        login.findViewById<TextView>(R.id.password_login).text = password
        login.findViewById<TextView>(R.id.button_login).performClick()
    }

    /** Signs a seeded driver in on the login screen (first or additional driver) and waits for the app to go on. */
    fun signIn(user: String = "driver.one", password: String = "Drive-One-1", intent: Intent = LoginActivity.newIntent(app)): Activity {
        val login = open<Activity>(intent)
        typeIn(login, user, password)
        check(until { login.isFinishing }) { "sign-in of $user did not finish" }
        return login
    }
}

/** The device's AndroidKeyStore, which the JVM lacks: RSA pairs generated on request, kept in memory under their alias. */
class DeviceKeyStore : KeyStoreSpi() {
    class Generator : KeyPairGeneratorSpi() {
        private var alias = ""
        override fun initialize(keysize: Int, random: SecureRandom?) = Unit
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(2048) }.generateKeyPair().also { keys[alias] = it }
    }

    private class Cert(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(k: PublicKey) = Unit
        override fun verify(k: PublicKey, p: String) = Unit
        override fun toString() = "public key"
        override fun getPublicKey() = key
    }

    override fun engineGetKey(alias: String, password: CharArray?) = keys[alias]?.private
    override fun engineGetCertificateChain(alias: String) = engineGetCertificate(alias)?.let { arrayOf(it) }
    override fun engineGetCertificate(alias: String): Certificate? = keys[alias]?.let { Cert(it.public) }
    override fun engineGetCreationDate(alias: String) = Date()
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = Unit
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = Unit
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
    override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
    override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
    override fun engineSize() = keys.size
    override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit

    companion object {
        val keys = ConcurrentHashMap<String, KeyPair>()
        fun install() {
            if (Security.getProvider("AndroidKeyStore") != null) return
            Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "test key store") {
                init {
                    put("KeyStore.AndroidKeyStore", DeviceKeyStore::class.java.name)
                    put("KeyPairGenerator.RSA", Generator::class.java.name)
                }
            })
        }
    }
}

/*
 * Each test serves a seed from a StandInBackend, runs VersionChecker.check() and awaits the state
 * that versionState emits. The server is stopped afterwards. The second test edits one version
 * string in the default seed and expects Eol instead of Ok.
 */
package com.briratro.redbull.versioning

import com.briratro.redbull.StandInBackend
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Mavi version check against the stand-in's /mavi/version, for a current and an end-of-life app version. */
@RunWith(RobolectricTestRunner::class)
class VersionCheckerTest {

    private fun stateFor(seed: String?): VersionChecker.VersionState {
        val env = StandInBackend(seed)
        try {
            val checker = VersionChecker(env.app)
            var state: VersionChecker.VersionState? = null
            // Subscribing before check() ensures the emitted state is captured; finally stops the
            // server even if await throws.
            checker.versionState.subscribe { state = it }
            checker.check()
            return env.await { state }
        } finally {
            env.server.stop()
        }
    }

    @Test
    fun currentVersionIsOk() {
        val state = stateFor(null)
        assertTrue(state is VersionChecker.VersionState.Ok)
        assertEquals(1, state.maviResponse!!.status)
    }

    @Test
    fun versionAtOrBelowEolShowsEol() {
        // Only this replaced version string differs from the default seed, so it alone turns the
        // result from Ok into Eol.
        val seed = File("stubs/stubs/backend/seed.json").readText().replace("\"4.9.9.9\"", "\"6.0.0.0\"")
        val file = File.createTempFile("seed", ".json").apply { writeText(seed); deleteOnExit() }
        val state = stateFor(file.path)
        assertTrue(state is VersionChecker.VersionState.Eol)
    }
}

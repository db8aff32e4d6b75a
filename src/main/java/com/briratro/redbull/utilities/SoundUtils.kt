/*
 * Plays short system tones for status, ECM and disconnection alerts on the music stream at full
 * volume. Each call creates a ToneGenerator, plays the tone for 200 ms, then releases the
 * generator on the main looper 200 ms later. Failures are only logged.
 */
package com.briratro.redbull.utilities

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper
import timber.log.Timber

object SoundUtils {
    private fun playTone(mediaFileRawId: Int) {
        try {
            val toneG = ToneGenerator(AudioManager.STREAM_MUSIC, 100)
            toneG.startTone(mediaFileRawId, 200)
            Handler(Looper.getMainLooper()).postDelayed({ toneG?.release() }, 200L)
        } catch (e: Exception) {
            Timber.e(e, "Failed trying to play a soundID $mediaFileRawId")
        }
    }
    @JvmStatic
    fun playAutoStatusChangeSound() {
        playTone(ToneGenerator.TONE_PROP_PROMPT)
    }
    @JvmStatic
    fun playEcmNotDetected() {
        playTone(ToneGenerator.TONE_PROP_BEEP)
    }
    fun playVehicleDisconnectionSound() {
        playTone(93)
    }
}

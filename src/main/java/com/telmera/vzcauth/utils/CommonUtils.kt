package com.telmera.vzcauth.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import java.io.ByteArrayOutputStream

object CommonUtils {

    /**
     * Base64 of "email<separator>password".
     */
    fun encode(email: String, password: String, separator: String): String =
        Base64.encodeToString("$email$separator$password".toByteArray(), Base64.NO_WRAP)

    /**
     * The part before the first separator; the whole string when there is none.
     */
    fun decodeToUsername(encodedString: String, separator: String): String =
        decode(encodedString).substringBefore(separator)

    /**
     * The part after the first separator; empty when there is none.
     */
    fun decodeToPassword(encodedString: String, separator: String): String =
        decode(encodedString).substringAfter(separator, "")

    private fun decode(encodedString: String): String =
        String(Base64.decode(encodedString, Base64.NO_WRAP))

    fun encodeToBase64(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
    }

    /**
     * Null when the string holds no decodable image.
     */
    fun decodeBase64(input: String): Bitmap? {
        val bytes = Base64.decode(input, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    fun getBitmap(context: Context, @DrawableRes drawableId: Int): Bitmap? =
        ContextCompat.getDrawable(context, drawableId)?.toBitmap()
}

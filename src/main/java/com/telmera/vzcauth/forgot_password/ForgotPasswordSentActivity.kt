/*
 * Shows a confirmation screen whose button closes it with RESULT_OK, and newIntent builds the
 * explicit intent that opens it.
 */
package com.telmera.vzcauth.forgot_password

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.telmera.vzcauth.R

class ForgotPasswordSentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password_sent)

        findViewById<Button>(R.id.buttonResetBack).setOnClickListener {
            backToLoginPage()
        }
    }

    companion object {

        fun newIntent(context: Context): Intent = Intent(context, ForgotPasswordSentActivity::class.java)
    }

    private fun backToLoginPage() {
        // Setting RESULT_OK before finish lets a caller that used startActivityForResult tell this
        // button apart from a system back press, which leaves the default RESULT_CANCELED.
        setResult(Activity.RESULT_OK)
        finish()
    }
}

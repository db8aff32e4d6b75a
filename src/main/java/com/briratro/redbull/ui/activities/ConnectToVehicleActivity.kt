/*
 * Screen that keeps the display on while connecting to a vehicle and hands the
 * ConnectToVehicleContext from its intent extras to callers through ConnectContextInterface; the
 * companion builds the intents that carry it.
 */
package com.briratro.redbull.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.briratro.redbull.R
import com.briratro.redbull.ui.models.ConnectContextInterface
import com.briratro.redbull.ui.models.ConnectToVehicleContext
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ConnectToVehicleActivity : Hilt_ConnectToVehicleActivity(), ConnectContextInterface {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_connect_to_vehicle)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Returns null when the intent has no extras or nothing under the key; API 33 and above use
     * the type-checked getParcelable, older versions the untyped one.
     */
    override fun getConnectContext(): ConnectToVehicleContext? {
        val bundle = intent.extras
        return bundle?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CONNECTION_CONTEXT, ConnectToVehicleContext::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(CONNECTION_CONTEXT)
            }
        }
    }

    companion object {

        private const val CONNECTION_CONTEXT = "connectionContext"

        @JvmStatic
        fun newIntent(context: Context): Intent =
            Intent(context, ConnectToVehicleActivity::class.java)

        @JvmStatic
        fun newIntent(context: Context, connectToVehicleContext: ConnectToVehicleContext): Intent {
            val intent = newIntent(context)
            val bundle = Bundle().apply {
                putParcelable(CONNECTION_CONTEXT, connectToVehicleContext)
            }
            intent.putExtras(bundle)
            // Brings an existing instance of this activity to the front of the task instead of
            // creating another.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

            return intent
        }
    }
}

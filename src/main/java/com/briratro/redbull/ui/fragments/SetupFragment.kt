/*
 * Builds a setup screen that hosts four child fragments: driver details, vehicle details, shipping
 * references and trailer, each in its own container of the inflated layout. The view is inflated
 * first, and onViewCreated then calls createFragments. For each child, createFragments reuses the
 * field it already holds, or else the fragment restored into that child's container. Only when
 * neither exists does it create the child and add it in its own committed transaction on the child
 * back stack.
 */
package com.briratro.redbull.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briratro.redbull.R
import com.briratro.redbull.databinding.FragmentSetupBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.ui.contracts.SetupContract
import dagger.hilt.android.AndroidEntryPoint

@NavigationActivityScoped
@AndroidEntryPoint(UserFragment::class)
class SetupFragment : Hilt_SetupFragment(), SetupContract.View {

    /**
     * These fields keep the children across view recreation. They stay null until createFragments
     * first fills them.
     */
    private var driverDetailsFragment: DriverDetailsFragment? = null
    private var vehicleDetailsFragment: VehicleDetailsFragment? = null
    private var shippingDetailsFragment: ShippingReferenceFragment? = null
    private var trailerShippingFragment: TrailerFragment? = null

    override fun getTitle(): String = getString(R.string.nav_title_setup)

    override fun getStackLevel(): Int = FIRST_LEVEL

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The parent is not attached to here, because the fragment manager attaches the returned
        // view itself. The binding is not kept, so the children reach their containers only by id.
        return FragmentSetupBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after the view exists, because the transactions below need their container ids
        // to be present in this fragment's view hierarchy when they execute.
        createFragments()
    }

    /**
     * Each child is added only while its field is null, so a recreated view does not stack
     * duplicates. A newly constructed SetupFragment first takes up any children restored into its
     * containers.
     */
    private fun createFragments() {
    //Add Driver Details Fragment
        driverDetailsFragment = driverDetailsFragment ?: childFragmentManager.findFragmentById(
                R.id.setup_driver_fragment_container) as? DriverDetailsFragment
        // This branch is taken only when the field was null and no matching fragment was found in
        // the container.
        if (driverDetailsFragment == null) {
            driverDetailsFragment = DriverDetailsFragment()
            val transaction = childFragmentManager.beginTransaction()
            // The field was assigned on the line above, so the !! does not throw here.
            transaction.add(R.id.setup_driver_fragment_container, driverDetailsFragment!!,
                    DRIVER_DETAILS_FRAGMENT)
            // The add is recorded on the child back stack under this name, so popping that entry
            // removes the child again.
            transaction.addToBackStack(DRIVER_DETAILS_FRAGMENT)
            // The commit runs asynchronously, so findFragmentById would not see this child yet.
            // The field is what keeps a second call in the same pass from adding it again.
            transaction.commit()
        }

         //Add Vehicle Details Fragment
        vehicleDetailsFragment = vehicleDetailsFragment ?: childFragmentManager.findFragmentById(
                R.id.setup_vehicle_fragment_container) as? VehicleDetailsFragment
        // This uses the same reuse-or-create rule as the driver child, with the vehicle container.
        if (vehicleDetailsFragment == null) {
            vehicleDetailsFragment = VehicleDetailsFragment()
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.setup_vehicle_fragment_container, vehicleDetailsFragment!!,
                VEHICLE_DETAILS_FRAGMENT)
            transaction.addToBackStack(VEHICLE_DETAILS_FRAGMENT)
            transaction.commit()
        }

         //Add Shipping References Fragment
        shippingDetailsFragment = shippingDetailsFragment ?: childFragmentManager.findFragmentById(
                R.id.setup_shipping_references_fragment_container) as? ShippingReferenceFragment
        // This uses the same rule again, with the shipping references container.
        if (shippingDetailsFragment == null) {
            shippingDetailsFragment = ShippingReferenceFragment()
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.setup_shipping_references_fragment_container, shippingDetailsFragment!!,
                SHIPPING_DETAILS_FRAGMENT)
            transaction.addToBackStack(VEHICLE_DETAILS_FRAGMENT)
            transaction.commit()
        }

        //Add Trailer Fragment
        trailerShippingFragment = trailerShippingFragment ?: childFragmentManager.findFragmentById(
                R.id.setup_trailer_reference_container) as? TrailerFragment
        // This is the last child, added by the same rule into the trailer container.
        if (trailerShippingFragment == null) {
            trailerShippingFragment = TrailerFragment()
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.setup_trailer_reference_container, trailerShippingFragment!!,
                TRAILER_REFERENCE_FRAGMENT)
            transaction.addToBackStack(VEHICLE_DETAILS_FRAGMENT)
            transaction.commit()
        }
    }

    companion object {

        /**
         * This holds the simple class name, "SetupFragment".
         */
        val setup_TAG = SetupFragment::class.java.simpleName
        private const val TRAILER_REFERENCE_FRAGMENT = "VEHICLE_INFO_FRAGMENT"
        private const val DRIVER_DETAILS_FRAGMENT = "DRIVER_DETAILS_FRAGMENT"
        private const val VEHICLE_DETAILS_FRAGMENT = "VEHICLE_INFO_FRAGMENT"
        const val SHIPPING_DETAILS_FRAGMENT = "SHIPPING_DETAILS_FRAGMENT"

        /**
         * The fragment is built without an arguments Bundle. Its children come only from
         * createFragments or from the restored state of the child manager.
         */
        fun newInstance(): SetupFragment {
            return SetupFragment()
        }
    }
}

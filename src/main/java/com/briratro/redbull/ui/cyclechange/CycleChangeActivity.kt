/*
 * Shows a prompt for a change of rule cycle. createCycleChangeIntent packs a prompt type, target
 * cycle and Canadian OZ id into an Intent. onCreate reads them back and passes them to
 * CycleChangeViewModel.checkValuesForPromptType. It then observes two LiveData values from the
 * view model: the dials list, which feeds the injected adapter, and a close signal, which finishes
 * the activity.
 */
package com.briratro.redbull.ui.cyclechange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.briratro.redbull.R
import com.briratro.redbull.databinding.ActivityCycleChangeBinding
import com.briratro.redbull.ui.adapters.DialViewAdapter
import com.briratro.redbull.utilities.UIUtils
import com.briratro.redbull.viewmodel.CycleChangeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This activity receives some information about the new cycle to which we are changing, for example
 * if it has a Canadian OZ.
 */
@AndroidEntryPoint
class CycleChangeActivity : Hilt_CycleChangeActivity() {

    companion object {
        private const val PROMPT_TYPE = "PROMPT_TYPE"
        private const val CYCLE = "CYCLE"
        private const val CANADIAN_OZ = "CANADIAN_OZ"

        @JvmStatic
        fun createCycleChangeIntent(context: Context, cycleChangeParams: CycleChangeParams): Intent {
            val intent = Intent(context, CycleChangeActivity::class.java)
            // The prompt type travels as a string and reaches the view model unchanged:
            // isProposedCycle true gives "PROPOSED_CYCLE_TYPE", false gives "CHANGING_CYCLE_TYPE".
            intent.putExtra(PROMPT_TYPE, if (cycleChangeParams.isProposedCycle) "PROPOSED_CYCLE_TYPE" else "CHANGING_CYCLE_TYPE")
            intent.putExtra(CYCLE, cycleChangeParams.changingToCycle)
            intent.putExtra(CANADIAN_OZ, cycleChangeParams.canadianOZId)
            return intent
        }
    }

    private val viewModel: CycleChangeViewModel by viewModels()

    lateinit var binding: ActivityCycleChangeBinding

    @Inject
    lateinit var dashboardDialViewAdapter: DialViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        showDemo = false
        super.onCreate(savedInstanceState)
        binding = ActivityCycleChangeBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        // The screen stays on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        with(binding) {
            dialsListRv.adapter = dashboardDialViewAdapter
            // Tablets get a grid whose column count comes from the dials_number_of_items_row
            // resource; other devices get a single-column list.
            dialsListRv.layoutManager = if (this@CycleChangeActivity.isTablet) {
                GridLayoutManager(this@CycleChangeActivity, resources.getInteger(R.integer.dials_number_of_items_row))
            } else {
                LinearLayoutManager(this@CycleChangeActivity)
            }
        }
        // This is null when the extra is absent, and the null is passed on to the view model as
        // is.
        val promptType = intent.getStringExtra(PROMPT_TYPE)
        // If the Intent was not built by createCycleChangeIntent, the cycle falls back to CYCLE_1
        // and the OZ id falls back to 1.
        val cycle = intent.getIntExtra(CYCLE, RuleCycle.CYCLE_1)
        val canadianOZId = intent.getIntExtra(CANADIAN_OZ, 1)
        viewModel.checkValuesForPromptType(promptType, cycle, canadianOZId)

        viewModel.dials.observe(this) { list ->
            list?.let {
                dashboardDialViewAdapter.dials = list
            }
        }

        viewModel.willClosePrompt.observe(this) {
            // The activity finishes only when contentIfNotHandled is true; null or false leaves
            // the prompt open.
            if (it.contentIfNotHandled == true) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // The screen orientation is unlocked before super.onDestroy runs.
        UIUtils.unlockScreenOrientation(this)
        super.onDestroy()
    }
}

/*
 * Hosts the auto-duty countdown screen: it inflates its binding, sends the two button clicks to
 * the injected presenter and shows the progress and seconds-left values the presenter pushes. The
 * presenter is attached in onStart and detached in onStop, so updates reach the fragment only
 * while it is started. The fragment does not navigate to the driving screen itself; it hands that
 * to a callback supplied through newInstance or the setter.
 */
package com.briratro.redbull.presentation.autoduty

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.briratro.redbull.R
import com.briratro.redbull.databinding.FragmentAutodutyBinding
import com.briratro.redbull.di.LockScreenActivityScoped

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@LockScreenActivityScoped
@AndroidEntryPoint
class AutoDutyFragment
@Inject constructor() : Hilt_AutoDutyFragment(), AutoDutyContract.View {

    // Set in onCreateView, so every other method that reads it must run after that.
    lateinit private var mBinding: FragmentAutodutyBinding

    private var navigateToDrivingScreenRequested: (() -> Unit)? = null

    @Inject
    lateinit var presenter: AutoDutyContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentAutodutyBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.goOnDutyButton.setOnClickListener { presenter.goOnDutyButtonClicked() }
        mBinding.remainButton.setOnClickListener { presenter.remainButtonClicked() }
        // The cast expects the remain button's drawable to implement Animatable and throws if it
        // does not.
        val icon = mBinding.remainButton.drawable
        (icon as Animatable).start()
    }

    override fun onStart() {
        super.onStart()
        presenter.start(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun updateAutoDutyProgress(progress: Int) {
        mBinding.autoDutyProgressbar.progress = progress
    }

    override fun updateAutoDutyTimeLeft(seconds: Int) {
        mBinding.autoDutyTimeLeft.text = getString(R.string.seconds_left, seconds)
    }

    override fun navigateToDrivingScreen() {
        // Does nothing when no callback has been set.
        navigateToDrivingScreenRequested?.invoke()
    }

    override fun setOnNavigateToDrivingScreenRequest(onNavigateToDrivingScreenRequested: () -> Unit) {
        this.navigateToDrivingScreenRequested = onNavigateToDrivingScreenRequested
    }

    companion object {
        /**
         * Builds the fragment directly and stores the navigation callback on it before it is
         * shown.
         */
        fun newInstance(onNavigateToDrivingScreenRequested: () -> Unit) =
                AutoDutyFragment().apply {
                    setOnNavigateToDrivingScreenRequest(onNavigateToDrivingScreenRequested)
                }
    }
}

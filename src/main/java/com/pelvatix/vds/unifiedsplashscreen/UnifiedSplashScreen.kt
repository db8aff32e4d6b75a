package com.pelvatix.vds.unifiedsplashscreen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class UnifiedSplashScreen private constructor() {
    companion object {
        /**
         * Holds the single live instance. Only destroy() clears it, so install() keeps throwing
         * until the previous instance is destroyed.
         */
        private var globalSplash: UnifiedSplashScreen? = null

        /**
         * Installs the splash view into the activity's decor view.  This method and
         * [SplashScreen.installSplashScreen] must be called before the super.onCreate()
         * call is made in the Activity.onCreate() method!
         *
         * Only one instance of this class can exist when this method is called.
         */
        @JvmStatic
        fun install(activity: Activity, dismissMode: DismissMode): UnifiedSplashScreen {
            if (globalSplash != null) {
                throw IllegalStateException(
                    "A UnifiedSplashScreen instance has already been installed and has not yet " +
                            "been destroyed. Use the transferExisting method to transfer the view" +
                            " to another Activity."
                )
            }

            return UnifiedSplashScreen().also {
                // Assigned before install runs, so a destroy() reached during install clears this
                // reference instead of having it overwritten afterwards.
                globalSplash = it
                it.install(activity, dismissMode)
            }
        }

        /**
         * Attempts to transfer the existing splash screen to another activity.
         *
         * @return the existing UnifiedSplashScreen instance, or null if there is no
         * existing instance
         */
        @JvmStatic
        fun transferExisting(activity: Activity, dismissMode: DismissMode): UnifiedSplashScreen? {
            if (globalSplash == null) {
                return null
            }

            return globalSplash!!.also {
                it.transferTo(activity, dismissMode)
            }
        }

        /**
         * Installs only the system splash screen, skipping the show of the unified
         * splash view.
         */
        @JvmStatic
        fun skip(activity: Activity) {
            activity.installSplashScreen()
        }
    }

    interface OnExitListener {
        fun onSplashScreenExited()
    }

    private var animating = false
    private var dismissing = false
    private var lifecycle: Lifecycle? = null
    private var lottie: LottieDrawable? = null
    private var spinner: AnimatedVectorDrawableCompat? = null
    private var onExitListener: OnExitListener? = null
    var view: UnifiedSplashView? = null
        private set

    private fun install(activity: Activity, dismissMode: DismissMode) {
        activity.installSplashScreen()
        // Null when the activity is not a LifecycleOwner; scheduleDestroy() and transferTo() then
        // throw through unwrapLifecycle().
        lifecycle = (activity as? LifecycleOwner)?.lifecycle
        spinner = AnimatedVectorDrawableCompat.create(activity, R.drawable.vds_spinner)

        view = UnifiedSplashView(activity)
        view!!.attachTo(activity)
        // The Lottie drawable may arrive before or after dismiss(); the dismissing flag lets
        // onLottieReady handle either order.
        AdaptiveLottie.create(activity, this::onLottieReady)

        // Runs after the view is attached, because showSpinner() does nothing while view is null.
        useDismissMode(dismissMode)
    }

    /**
     * Transforms the view/animator state based on the initial configuration for the animation.
     */
    private fun useDismissMode(dismissMode: DismissMode) {
        if (dismissMode == DismissMode.IMMEDIATE) {
            dismiss()
        } else showSpinner()
    }

    /**
     * Receives the lottie animation once it is ready.  It will hold the instance until it
     * is instructed to play the animation when the dismiss() method is called.  If that
     * method has been called already, it will play immediately.
     */
    private fun onLottieReady(lottie: LottieDrawable) {
        this.lottie = lottie
        // dismiss() was called before the drawable was ready, so the animation plays as soon as it
        // arrives.
        if (dismissing) {
            playDismissAnimation()
        }
    }

    /**
     * Shows a spinner at the center of the view, while the Lottie animation is loading.
     */
    private fun showSpinner() {
        if (view == null) {
            return
        }

        ImageView(view!!.context).also {
            it.setImageDrawable(spinner)
            it.scaleType = ImageView.ScaleType.CENTER
            view!!.setBackgroundColor(Color.BLACK)
            view!!.removeAllViews()
            view!!.addView(it)
            spinner?.start()
        }
    }

    /**
     * Once it is time to exit the splash screen, it will play the lottie animation to
     * remove the view from screen.  Once the animation is complete, this object will
     * also be destroyed.
     */
    private fun playDismissAnimation() {
        // Both dismiss() and onLottieReady() can reach this point. animating is never reset, so
        // the animation plays at most once per instance.
        if (animating || view == null || lottie == null) {
            return
        }

        animating = true
        LottieAnimationView(view!!.context).also {
            it.setImageDrawable(lottie)
            it.scaleType = ImageView.ScaleType.CENTER
            // Transparent so the content beneath shows through while the animation plays.
            view!!.setBackgroundColor(Color.TRANSPARENT)
            view!!.removeAllViews()
            view!!.addView(it)
            // A new view has no layout params until addView assigns them, so the size can only be
            // set here.
            it.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Play animation just once
        lottie?.let {
            // With no repeats, onAnimationEnd fires once and tears the instance down.
            it.repeatCount = 0
            it.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Removed before destroy() so the drawable keeps no reference to this
                    // listener.
                    it.removeAnimatorListener(this)
                    destroy()
                }
            })
            it.playAnimation()
        }
    }

    private fun unwrapLifecycle(): Lifecycle {
        return lifecycle ?: throw IllegalStateException(
            "In order to use this method, the Activity used to install the " +
                    "UnifiedSplashScreen must implement LifecycleOwner, such as " +
                    "AppCompatActivity."
        )
    }

    /**
     * If the UnifiedSplashScreen is destroyed, then this instance is no longer valid, and a new
     * one should be created instead.
     */
    fun isDestroyed(): Boolean = view == null

    /**
     * Gives a signal to the splash view that it should then play the animation to dismiss
     * itself.
     */
    fun dismiss() {
        dismissing = true
        playDismissAnimation()
    }

    /**
     * This will cause the instance to destroy itself when the associated activity enters
     * the on stop stage of the lifecycle.
     */
    fun scheduleDestroy() {
        unwrapLifecycle().also {
            it.addObserver(object : DefaultLifecycleObserver {
                override fun onStop(owner: LifecycleOwner) {
                    // One-shot: the observer unregisters itself so that only the first onStop
                    // destroys the instance.
                    it.removeObserver(this)
                    destroy()
                }
            })
        }
    }

    /**
     * Immediately removes the splash screen view and destroys the instance.
     */
    fun destroy() {
        // The exit listener is called before the fields are cleared, so isDestroyed() still
        // returns false inside the callback.
        view?.remove()
        lottie?.removeAllAnimatorListeners()
        onExitListener?.onSplashScreenExited()

        view = null
        lottie = null
        spinner = null
        lifecycle = null
        onExitListener = null
        // Clearing the global reference allows install() to create a new instance.
        if (globalSplash === this) {
            globalSplash = null
        }
    }

    /**
     * Transfers the splash screen view to another Activity and attaches it to the new
     * DecorView.  The old Activity is kept from drawing until it exits the started state.
     */
    fun transferTo(activity: Activity, dismissMode: DismissMode) {
        // A destroyed instance has no view, so the transfer is a no-op.
        val view = this.view ?: return
        // Throws before anything is moved if the current activity is not a LifecycleOwner.
        val oldLifecycle = unwrapLifecycle()

        // The dismiss mode is applied only once the view has been laid out on the new window.
        view.transferTo(activity, oldLifecycle) {
            useDismissMode(dismissMode)
        }
        // Later calls to scheduleDestroy() follow the new activity. This becomes null if that
        // activity is not a LifecycleOwner.
        lifecycle = (activity as? LifecycleOwner)?.lifecycle
    }

    /**
     * Sets an OnExitListener to this instance, providing a callback when the splashscreen is
     * stopped and destroyed
     */
    fun setOnExitListener(onExitListener: OnExitListener) {
        this.onExitListener = onExitListener
    }
}

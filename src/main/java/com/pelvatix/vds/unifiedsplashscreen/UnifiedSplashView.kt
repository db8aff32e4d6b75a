package com.pelvatix.vds.unifiedsplashscreen

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class UnifiedSplashView(ctx: Context) : FrameLayout(ctx) {
    companion object {
        /**
         * Returning false cancels every draw pass of the tree it is added to. It is a single
         * shared instance, so the same object must be passed when removing it.
         */
        internal val PREVENT_DRAWING = ViewTreeObserver.OnPreDrawListener { false }
    }

    init {
        fitsSystemWindows = false
        // Swapping the spinner for the animation happens without animated child transitions.
        layoutTransition = null
        setBackgroundColor(Color.BLACK)
    }

    /**
     * Forces the view to be brought to the front.
     */
    override fun onDraw(canvas: Canvas) {
        // Runs on every draw so the splash stays above any views added to the decor view later.
        bringToFront()
        super.onDraw(canvas)
    }

    /**
     * Attaches the splash view to an Activity's decor view.  Once it is attached and laid
     * out, the callback is invoked on the next animation frame.
     */
    internal fun attachTo(activity: Activity, callback: (() -> Unit)? = null) {
        (activity.window.decorView as? ViewGroup)?.also {
            // Registered before addView so the first layout after attaching is not missed.
            uponLayoutChange {
                callback?.invoke()
            }
            it.addView(this)
            // Layout params exist only after addView, so the size is set here.
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Moves the view to another Activity.  In order to prevent a window leaking exception,
     * this method must remove the splash screen from the original Activity.  The
     * view is then added once again to the new Window
     */
    internal fun transferTo(
        activity: Activity,
        oldLifecycle: Lifecycle,
        callback: (() -> Unit)? = null
    ) {
        (parent as? ViewGroup)?.also { oldParent ->
            // While the previous activity is still visible in the foreground, we want to ignore
            // attempts to redraw itself.
            oldParent.viewTreeObserver.addOnPreDrawListener(PREVENT_DRAWING)
            oldLifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStop(owner: LifecycleOwner) {
                    // One-shot: only the first onStop of the old activity is handled.
                    oldLifecycle.removeObserver(this)

                    // Once we know the old activity has exited, we want to make sure that we
                    // no longer try and prevent that activity from drawing view for the rest
                    // of its life until it is destroyed.
                    oldParent.viewTreeObserver.removeOnPreDrawListener(PREVENT_DRAWING)
                }
            })

            // We want to remove this view from the old parent so that when it is added to the
            // new window, we don't experience a window leak exception.
            oldParent.removeView(this)
            // attachTo adds the view to the new decor view and runs the callback after its first
            // layout.
            attachTo(activity, callback)
            invalidate()
        }
    }

    /**
     * Sets up a callback for the initial call to onLayoutChange.  This will immediately
     * remove itself, and post a request to show the splash view on the next frame.
     */
    private fun uponLayoutChange(callback: () -> Unit) {
        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Layouts while detached are ignored, and the listener stays registered until a
                // layout happens while attached.
                if (!view.isAttachedToWindow) {
                    return
                }

                removeOnLayoutChangeListener(this)
                // Deferred to the next animation frame after the first attached layout.
                postOnAnimation {
                    callback()
                }
            }
        })
    }

    /**
     * Detaches the view from its parent view.
     */
    internal fun remove() {
        (parent as? ViewGroup)?.removeView(this)
    }
}

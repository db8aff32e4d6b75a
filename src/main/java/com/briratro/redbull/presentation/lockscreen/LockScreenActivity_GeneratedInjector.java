/*
 * Declares the single method through which a Dagger component fills a LockScreenActivity's
 * injected members.
 */
package com.briratro.redbull.presentation.lockscreen;

public interface LockScreenActivity_GeneratedInjector {
    void injectLockScreenActivity(LockScreenActivity activity);
}

package com.briratro.redbull.presentation.lockscreen;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Lock-screen state shared by the lock screen, driving and auto-duty presenters and the screens
 * that must not interrupt it: whether the lock screen is showing and how often its dials were
 * switched since it was created.
 */
@Singleton
public class LockScreenStateHolder {

    private boolean active;

    private int dialSwitchCount;

    @Inject
    public LockScreenStateHolder() {
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getDialSwitchCount() {
        return dialSwitchCount;
    }

    public void setDialSwitchCount(int dialSwitchCount) {
        this.dialSwitchCount = dialSwitchCount;
    }
}

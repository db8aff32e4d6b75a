package com.briratro.redbull.ozchange;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether the operating-zone change screen is showing; set by OZChangePresenter and read by the
 * screens that must not open over it.
 */
@Singleton
public class OZChangeScreenStateHolder {

    private boolean active;

    @Inject
    public OZChangeScreenStateHolder() {
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}

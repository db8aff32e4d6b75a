// Stand-in for com.redmadrobot.chronos.ChronosConnector (Chronos library, not served), written from its callers
// (BaseActivity, BaseFragment, OperationManager, AppModule, ChronosDialogFragment).
package com.redmadrobot.chronos;

import android.os.Bundle;

/**
 * Joins a screen (activity or fragment) to the operations it starts: the screen forwards its lifecycle here, and
 * each finished operation's result reaches the screen's {@code onOperationFinished(...)} while it is resumed.
 * One connector keeps one listener; a later onCreate with no saved state only changes the screen it serves.
 */
public final class ChronosConnector {
    private static final String KEY_LISTENER_ID = "com.redmadrobot.chronos.ChronosConnector.listener_id";

    private ChronosListener mListener;

    public void onCreate(final Object client, final Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LISTENER_ID)) {
            mListener = ChronosListenerManager.getInstance().getListener(savedInstanceState.getInt(KEY_LISTENER_ID));
        }
        listener().setClient(client);
    }

    public void onSaveInstanceState(final Bundle outState) {
        outState.putInt(KEY_LISTENER_ID, listener().getId());
    }

    public void onResume() {
        listener().onResume();
    }

    public void onPause() {
        listener().onPause();
    }

    public int runOperation(final ChronosOperation operation, final String tag, final boolean broadcast) {
        return listener().invoke(operation, tag, broadcast);
    }

    public int runOperation(final ChronosOperation operation, final boolean broadcast) {
        return listener().invoke(operation, null, broadcast);
    }

    public boolean cancelOperation(final int handle, final boolean mayInterrupt) {
        return listener().cancel(handle, mayInterrupt);
    }

    public boolean cancelOperation(final String tag, final boolean mayInterrupt) {
        return listener().cancel(tag, mayInterrupt);
    }

    public boolean isOperationRunning(final int handle) {
        return listener().isRunning(handle);
    }

    public boolean isOperationRunning(final String tag) {
        return listener().isRunning(tag);
    }

    private synchronized ChronosListener listener() {
        if (mListener == null) {
            mListener = ChronosListenerManager.getInstance().createListener();
        }
        return mListener;
    }
}

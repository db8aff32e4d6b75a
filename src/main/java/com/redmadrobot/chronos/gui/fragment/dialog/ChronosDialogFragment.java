/*
 * Connects a DialogFragment's lifecycle to a ChronosConnector it owns, and exposes that
 * connector's operation calls through ChronosConnectorWrapper. On create, state saving and resume,
 * the superclass runs before the connector. On pause, the connector runs first. Plain runs pass
 * false to the connector and broadcast runs pass true, while both cancel calls always pass true.
 */
package com.redmadrobot.chronos.gui.fragment.dialog;

import android.app.DialogFragment;
import android.os.Bundle;

import com.redmadrobot.chronos.ChronosConnector;
import com.redmadrobot.chronos.ChronosOperation;
import com.redmadrobot.chronos.gui.ChronosConnectorWrapper;

/**
 * Subclass of {@link android.app.DialogFragment} that forwards its lifecycle to a {@link com.redmadrobot.chronos.ChronosConnector}.
 *
 * <p/>
 * For convenience, this class implements {@link com.redmadrobot.chronos.gui.ChronosConnectorWrapper},
 * so you can use {@link #runOperation(com.redmadrobot.chronos.ChronosOperation)} right in the fragment.
 */
public abstract class ChronosDialogFragment extends DialogFragment implements ChronosConnectorWrapper {

    /**
     * There is one connector per fragment instance, set once and never replaced, so every
     * lifecycle and operation call reaches the same object.
     */
    private final ChronosConnector mConnector = new ChronosConnector();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and hands over this fragment and the bundle, which Android
        // passes as null on a first creation.
        mConnector.onCreate(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mConnector.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mConnector.onResume();
    }

    @Override
    public void onPause() {
        // The connector pauses before super.onPause, the reverse of the order in onResume.
        mConnector.onPause();
        super.onPause();
    }

    @Override
    public final int runOperation(ChronosOperation operation, String tag) {
        // Marked final, so subclasses cannot change how runs reach the connector.
        return mConnector.runOperation(operation, tag, false);
    }

    @Override
    public final int runOperation(ChronosOperation operation) {
        return mConnector.runOperation(operation, false);
    }

    @Override
    public final int runOperationBroadcast(ChronosOperation operation, String tag) {
        return mConnector.runOperation(operation, tag, true);
    }

    @Override
    public final int runOperationBroadcast(ChronosOperation operation) {
        return mConnector.runOperation(operation, true);
    }

    @Override
    public final boolean cancelOperation(int handle) {
        // Both cancel overloads fix this flag to true, and callers cannot choose otherwise.
        return mConnector.cancelOperation(handle, true);
    }

    @Override
    public final boolean cancelOperation(String tag) {
        return mConnector.cancelOperation(tag, true);
    }

    @Override
    public final boolean isOperationRunning(int handle) {
        return mConnector.isOperationRunning(handle);
    }

    @Override
    public final boolean isOperationRunning(String tag) {
        return mConnector.isOperationRunning(tag);
    }

}

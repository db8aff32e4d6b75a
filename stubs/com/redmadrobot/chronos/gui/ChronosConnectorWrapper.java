// Stand-in for com.redmadrobot.chronos.gui.ChronosConnectorWrapper (Chronos library, not served), written from
// its implementer ChronosDialogFragment.
package com.redmadrobot.chronos.gui;

import com.redmadrobot.chronos.ChronosOperation;

/** A screen that runs operations through its own {@link com.redmadrobot.chronos.ChronosConnector}. */
public interface ChronosConnectorWrapper {

    int runOperation(ChronosOperation operation, String tag);

    int runOperation(ChronosOperation operation);

    int runOperationBroadcast(ChronosOperation operation, String tag);

    int runOperationBroadcast(ChronosOperation operation);

    boolean cancelOperation(int handle);

    boolean cancelOperation(String tag);

    boolean isOperationRunning(int handle);

    boolean isOperationRunning(String tag);
}

// Stand-in for com.redmadrobot.chronos.ChronosOperationResult (Chronos library, not served), written from its callers.
package com.redmadrobot.chronos;

/**
 * What a {@link ChronosOperation} gave: its output, or the exception its run() threw. Subclasses name the
 * result type that the client's {@code onOperationFinished(...)} method takes.
 *
 * @param <Output> operation out type
 */
public abstract class ChronosOperationResult<Output> {
    private Output mOutput;
    private Exception mException;

    public final Output getOutput() {
        return mOutput;
    }

    public final Exception getException() {
        return mException;
    }

    /** True when run() returned normally. */
    public final boolean isSuccessful() {
        return mException == null;
    }

    final void setOutput(final Output output) {
        mOutput = output;
    }

    final void setException(final Exception exception) {
        mException = exception;
    }
}

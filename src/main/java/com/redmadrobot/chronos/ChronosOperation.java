package com.redmadrobot.chronos;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Executable operation
 *
 * @param <Output> operation out type
 */
public abstract class ChronosOperation<Output> {
    /**
     * Atomic, so a cancel set on one thread is seen by isCancelled() on the thread running run().
     */
    private final AtomicBoolean mIsCancelled = new AtomicBoolean(false);

    public final boolean isCancelled() {
        return mIsCancelled.get();
    }

    final void cancel() {
        mIsCancelled.set(true);
    }

    public abstract Class<? extends ChronosOperationResult<Output>> getResultClass();

    /**
     * Запускает выполнение операции
     *
     * @return результат операции
     */
    public abstract Output run();

}

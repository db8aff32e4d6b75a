/*
 * Wraps a UseCase as a Chronos operation, so run returns the use case's output and getResultClass
 * returns the result type the use case declares.
 */
package com.briratro.redbull.ui.operations;

import com.briratro.redbull.ui.usecase.UseCase;
import com.redmadrobot.chronos.ChronosOperation;
import com.redmadrobot.chronos.ChronosOperationResult;

public class Operation<T> extends ChronosOperation<T> {
    /**
     * Set once in the constructor; both overrides read it.
     */
    private UseCase<T> usecase;

    public Operation(UseCase<T> usecase){
        this.usecase = usecase;
    }

    @Override
    public T run(){
        return usecase.run();
    }

    @Override
    public Class<? extends ChronosOperationResult<T>> getResultClass(){
        return usecase.getResultClazz();
    }
}

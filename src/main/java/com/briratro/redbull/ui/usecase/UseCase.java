/*
 * Base for use cases that compute a result and report its class.
 */
package com.briratro.redbull.ui.usecase;

public abstract class UseCase<T extends Object> {
    public abstract T run();
    public abstract Class getResultClazz();
}

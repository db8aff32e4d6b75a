/*
 * Declares one void method that receives an EventDownloadDelegator; implementers define its
 * effect.
 */
package com.briratro.redbull.services.delegators;

public interface EventDownloadDelegator_GeneratedInjector {
    void injectEventDownloadDelegator(EventDownloadDelegator eventDownloadDelegator);
}

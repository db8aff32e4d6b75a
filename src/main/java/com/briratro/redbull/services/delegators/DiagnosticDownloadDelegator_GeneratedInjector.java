/*
 * Declares one void method that receives a DiagnosticDownloadDelegator; implementers define its
 * effect.
 */
package com.briratro.redbull.services.delegators;

public interface DiagnosticDownloadDelegator_GeneratedInjector {
    void injectDiagnosticDownloadDelegator(DiagnosticDownloadDelegator diagnosticDownloadDelegator);
}

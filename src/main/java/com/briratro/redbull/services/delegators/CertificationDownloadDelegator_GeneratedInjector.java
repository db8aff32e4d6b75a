/*
 * Declares one void method that receives a CertificationDownloadDelegator; implementers define its
 * effect.
 */
package com.briratro.redbull.services.delegators;

public interface CertificationDownloadDelegator_GeneratedInjector {
    void injectCertificationDownloadDelegator(CertificationDownloadDelegator certificationDownloadDelegator);
}

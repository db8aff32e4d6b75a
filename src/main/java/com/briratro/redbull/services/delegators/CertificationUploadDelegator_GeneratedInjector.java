/*
 * Declares one void method that receives a CertificationUploadDelegator; implementers define its
 * effect.
 */
package com.briratro.redbull.services.delegators;

public interface CertificationUploadDelegator_GeneratedInjector {
    void injectCertificationUploadDelegator(CertificationUploadDelegator certificationUploadDelegator);
}

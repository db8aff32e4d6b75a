/*
 * Declares one void method that receives an AssignmentUploadDelegator; implementers define its
 * effect.
 */
package com.briratro.redbull.services.delegators;

public interface AssignmentUploadDelegator_GeneratedInjector {
    void injectAssignmentUploadDelegator(AssignmentUploadDelegator assignmentUploadDelegator);
}

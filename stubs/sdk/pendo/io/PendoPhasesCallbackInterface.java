// Stand-in for sdk.pendo.io.PendoPhasesCallbackInterface (Pendo analytics SDK, served only from its vendor; see
// Pendo), written from its caller RedbullApplication.
package sdk.pendo.io;

public interface PendoPhasesCallbackInterface {
    void onInitComplete();

    void onInitFailed();
}

// Stand-in for sdk.pendo.io.PendoPhasesCallbackInterface (Pendo analytics SDK, not served; host H5), written
// from its caller RedbullApplication.
package sdk.pendo.io;

public interface PendoPhasesCallbackInterface {
    void onInitComplete();

    void onInitFailed();
}

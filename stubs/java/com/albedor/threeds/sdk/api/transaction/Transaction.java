// Stand-in for the 3-D Secure SDK's transaction (the SDK is not on the class path). Written from
// the app's callers: a transaction hands out its authentication request parameters and is closed
// when the flow ends or fails. No network.
package com.albedor.threeds.sdk.api.transaction;

public interface Transaction {
    AuthenticationRequestParameters getAuthenticationRequestParameters();

    void close();
}

// Stand-in for the 3-D Secure SDK's authentication request parameters (the SDK is not on the
// class path). The app only passes them on to its authenticators, so no member is declared.
package com.albedor.threeds.sdk.api.transaction;

public interface AuthenticationRequestParameters {
}

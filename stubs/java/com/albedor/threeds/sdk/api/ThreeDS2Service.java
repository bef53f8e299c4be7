// Stand-in for the 3-D Secure SDK's service (the SDK is not on the class path). Written from the
// app's callers, which only hand it on; no member is called.
package com.albedor.threeds.sdk.api;

public interface ThreeDS2Service {
}

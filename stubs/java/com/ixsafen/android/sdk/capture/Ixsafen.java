// Stand-in for the identity-capture SDK's entry type (the SDK is not on the class path). Written
// from the app's callers: AuthActivity only holds an injected instance, so the type is all it needs.
package com.ixsafen.android.sdk.capture;

public interface Ixsafen {
}

// Stand-in for the unserved identity-verification SDK (Ixsafen); written from the app's callers only.
package com.ixsafen.android.sdk.capture;

public enum ExitCode {
    USER_LEFT_ACTIVITY
}

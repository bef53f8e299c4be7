// Stand-in for the document-capture SDK's mark of its internal API (the SDK is not served), written from
// NfcSelectFragment.
package com.ixsafen.android.sdk.capture.internal.util.annotation

annotation class InternalIxsafenApi

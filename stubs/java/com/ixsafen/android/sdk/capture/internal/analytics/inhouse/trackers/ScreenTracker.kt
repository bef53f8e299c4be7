// Stand-in for the document-capture SDK's in-house screen analytics (the SDK is not served), written from
// NfcSelectFragment, which only receives it.
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

internal class ScreenTracker

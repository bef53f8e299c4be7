// Stand-in for the document-capture SDK's page base (the SDK is not served), written from its subclass
// FlowFragment: a plain fragment.
package com.ixsafen.android.sdk.capture.ui

import androidx.fragment.app.Fragment

internal abstract class PageFragment : Fragment()

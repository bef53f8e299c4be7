// Stand-in for the document-capture SDK's title listener (the SDK is not served): the flow's title
// comes from its toolbar config, so a shown screen leaves it as it is.
package com.ixsafen.android.sdk.capture.utils.listeners

import androidx.fragment.app.FragmentManager

internal class ActivityTitleSetterFragmentLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks()

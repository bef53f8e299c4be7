// Stand-in for the document-capture SDK's view-model delegate (the SDK is not served), written from NfcSelectFragment:
// the view model of the owner given, as androidx's fragment delegate gives it.
package com.ixsafen.android.sdk.capture.component.document.internal.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.viewModels as fragmentViewModels

internal inline fun <reified VM : ViewModel> Fragment.viewModels(noinline ownerProducer: () -> ViewModelStoreOwner): Lazy<VM> =
    fragmentViewModels<VM>(ownerProducer)

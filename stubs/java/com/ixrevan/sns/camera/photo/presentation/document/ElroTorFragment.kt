// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the document camera screen (ElroTorFragment), which ScreenResolver tells apart for the SDK's screen events. The
// stand-in's flow does not show it.
package com.ixrevan.sns.camera.photo.presentation.document

import androidx.fragment.app.Fragment

class ElroTorFragment : Fragment()

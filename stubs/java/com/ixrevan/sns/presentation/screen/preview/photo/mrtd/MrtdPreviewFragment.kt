// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the chip (MRTD) preview screen (MrtdPreviewFragment), which ScreenResolver tells apart for the SDK's screen
// events. The stand-in's flow does not show it.
package com.ixrevan.sns.presentation.screen.preview.photo.mrtd

import androidx.fragment.app.Fragment

class MrtdPreviewFragment : Fragment()

// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the document type choice screen (DocTypeSelectorFragment), which ScreenResolver tells apart for the SDK's screen
// events. The stand-in's flow does not show it.
package com.ixrevan.sns.camera.photo.presentation

import androidx.fragment.app.Fragment

class DocTypeSelectorFragment : Fragment()

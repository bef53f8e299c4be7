// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the 3D liveness screen (SNSLiveness3dFaceFragment), which ScreenResolver tells apart for the SDK's screen events.
// The stand-in's flow does not show it.
package com.ixrevan.sns.prooface.presentation

import androidx.fragment.app.Fragment

class SNSLiveness3dFaceFragment : Fragment()

// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the video selfie camera screen (VideoCameraFragment), which ScreenResolver tells apart for the SDK's screen
// events. The stand-in's flow does not show it.
package com.ixrevan.sns.camera.video.presentation

import androidx.fragment.app.Fragment

class VideoCameraFragment : Fragment()

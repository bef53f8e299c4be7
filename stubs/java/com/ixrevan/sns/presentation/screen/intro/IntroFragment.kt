// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the instructions screen (IntroFragment), which ScreenResolver tells apart for the SDK's screen events. The
// stand-in's flow does not show it.
package com.ixrevan.sns.presentation.screen.intro

import androidx.fragment.app.Fragment

class IntroFragment : Fragment()

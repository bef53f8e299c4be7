// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the contact confirmation screen (ConfirmationContactFragment), which ScreenResolver tells apart for the SDK's
// screen events. The stand-in's flow does not show it.
package com.ixrevan.sns.core.presentation.screen.verification

import androidx.fragment.app.Fragment

class ConfirmationContactFragment : Fragment()

// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the agreement choice screen (AgreementSelectorFragment), which ScreenResolver tells apart for the SDK's screen
// events. The stand-in's flow does not show it.
package com.ixrevan.sns.presentation.consent

import androidx.fragment.app.Fragment

class AgreementSelectorFragment : Fragment()

// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the agreement sheet screen (AgreementBottomSheet), which ScreenResolver tells apart for the SDK's screen events.
// The stand-in's flow does not show it.
package com.ixrevan.sns.presentation.dialogs.bottomsheet

import androidx.fragment.app.DialogFragment

class AgreementBottomSheet : DialogFragment()

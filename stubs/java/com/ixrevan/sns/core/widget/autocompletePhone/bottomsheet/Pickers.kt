// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the phone field's country picker (SNSCountryPickerDialog) and the image source picker (SNSPickerDialog), which
// ScreenResolver tells apart for the SDK's screen events. The stand-in's flow shows neither.
package com.ixrevan.sns.core.widget.autocompletePhone.bottomsheet

import androidx.fragment.app.DialogFragment

class SNSCountryPickerDialog : DialogFragment()
class SNSPickerDialog : DialogFragment()

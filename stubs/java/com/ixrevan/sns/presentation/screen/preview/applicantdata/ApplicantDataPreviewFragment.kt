// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the applicant data preview screen (ApplicantDataPreviewFragment), which ScreenResolver tells apart for the SDK's
// screen events. The stand-in's flow does not show it.
package com.ixrevan.sns.presentation.screen.preview.applicantdata

import androidx.fragment.app.Fragment

class ApplicantDataPreviewFragment : Fragment()

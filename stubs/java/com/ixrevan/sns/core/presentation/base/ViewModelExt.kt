// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the SDK's screen view models' vocabulary, of which the screens' states name only the state type.
package com.ixrevan.sns.core.presentation.base

object ViewModelExt {
    /** What a screen's view model shows. */
    interface ViewState
}

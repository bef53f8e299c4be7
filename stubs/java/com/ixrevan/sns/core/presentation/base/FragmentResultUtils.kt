// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// a document screen, which tells the screens over it its document set type.
package com.ixrevan.sns.core.presentation.base

interface FragmentResultUtils {
    val idDocSetType: String?
}

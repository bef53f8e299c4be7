// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the side of a two-sided identity document (a document set's "subTypes"; names inferred).
package com.ixrevan.sns.internal.core.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class IdentitySide { FRONT_SIDE, BACK_SIDE }

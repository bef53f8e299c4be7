// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// how the SDK was started (a flow of its own is the only kind that the tree names).
package com.ixrevan.sns.core.data.model

enum class FlowType { Standalone }

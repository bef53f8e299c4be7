// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// a flow action's type as its string value (FlowActionTypeSerializer reads and writes it).
package com.ixrevan.sns.core.data.model

data class FlowActionType(val value: String) {
    companion object {
        fun get(value: String) = FlowActionType(value)
    }
}

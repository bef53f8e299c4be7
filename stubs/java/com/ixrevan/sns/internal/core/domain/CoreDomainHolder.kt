// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (EnterPhoneViewModel reads it from its extension provider): what the SDK's screens share, its text formatter.
package com.ixrevan.sns.internal.core.domain

import com.ixrevan.sns.internal.core.common.TextFormatter

interface CoreDomainHolder {
    val config: Config

    class Config(val textFormatter: TextFormatter)
}

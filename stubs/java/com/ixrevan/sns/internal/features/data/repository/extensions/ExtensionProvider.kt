// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (EnterPhoneViewModel reads its core config through it): what the SDK's extensions share with the screens.
package com.ixrevan.sns.internal.features.data.repository.extensions

import com.ixrevan.sns.internal.core.common.TextFormatter
import com.ixrevan.sns.internal.core.domain.CoreDomainHolder

interface ExtensionProvider

/** The SDK's own extensions: no more than its core config. */
class CoreExtensionProvider : ExtensionProvider, CoreDomainHolder {
    override val config = CoreDomainHolder.Config(TextFormatter)
}

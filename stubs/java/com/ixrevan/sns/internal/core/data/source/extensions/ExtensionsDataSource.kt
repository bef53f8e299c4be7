// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only: the source of
// the SDK's extensions, which the screens only receive and hand on.
package com.ixrevan.sns.internal.core.data.source.extensions

interface ExtensionsDataSource

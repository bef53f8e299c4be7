// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (VerificationViewModelFactory): the SDK's cached constants, which the vendor's service gives (not here).
package com.ixrevan.sns.internal.core.domain

import com.ixrevan.sns.internal.core.DependencyContainer

class ConstantsCache(dependencies: DependencyContainer)

// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (EnterPhoneViewModel and its factory): the screens' common repository: the SDK's error mapping.
package com.ixrevan.sns.internal.features.data.repository.common

import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource

class CommonRepository(val commonDataSource: CommonDataSource)

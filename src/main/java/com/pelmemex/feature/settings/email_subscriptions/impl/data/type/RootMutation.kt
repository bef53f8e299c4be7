/*
 * Marker type whose nested Data interface ties mutation results to OperationData.
 */
package com.pelmemex.feature.settings.email_subscriptions.impl.data.type

import unnamed.OperationData

interface RootMutation {
    interface Data : OperationData
}

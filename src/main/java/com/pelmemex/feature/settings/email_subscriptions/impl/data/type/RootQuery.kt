/*
 * Marker type whose nested Data interface ties query results to OperationData.
 */
package com.pelmemex.feature.settings.email_subscriptions.impl.data.type

import unnamed.OperationData

interface RootQuery {
    interface Data : OperationData
}

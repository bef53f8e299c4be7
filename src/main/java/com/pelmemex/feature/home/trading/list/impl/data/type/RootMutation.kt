/*
 * Marker interface whose nested Data type lets mutation result types be handled as OperationData.
 */
package com.pelmemex.feature.home.trading.list.impl.data.type

import unnamed.OperationData

interface RootMutation {
    interface Data : OperationData
}

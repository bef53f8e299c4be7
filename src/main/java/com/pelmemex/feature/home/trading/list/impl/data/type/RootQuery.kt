/*
 * Marker interface whose nested Data type lets query result types be handled as OperationData.
 */
package com.pelmemex.feature.home.trading.list.impl.data.type

import unnamed.OperationData

interface RootQuery {
    interface Data : OperationData
}

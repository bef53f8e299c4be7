/*
 * Marker interface whose nested Data interface types query results as OperationData.
 */
package com.pelmemex.feature.profile.info.impl.data.type

import unnamed.OperationData

interface RootQuery {

    interface Data: OperationData

}

/*
 * Marker interface whose nested Data interface types mutation results as OperationData.
 */
package com.pelmemex.feature.profile.info.impl.data.type

import unnamed.OperationData

interface RootMutation {

    interface Data: OperationData

}

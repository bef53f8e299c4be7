/*
 * Marker interfaces: mutation result data implements the nested Data type.
 */
package com.pelmemex.feature.survey.mivifen.impl.data.model.type

import unnamed.OperationData

interface RootMutation {
    interface Data : OperationData
}

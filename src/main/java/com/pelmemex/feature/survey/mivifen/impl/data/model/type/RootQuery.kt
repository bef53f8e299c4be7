/*
 * Marker interfaces: query result data implements the nested Data type.
 */
package com.pelmemex.feature.survey.mivifen.impl.data.model.type

import unnamed.OperationData

interface RootQuery {
    interface Data : OperationData
}

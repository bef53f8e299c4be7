/*
 * Marker interface with no members, extending OperationData for query data types.
 */
package com.pelmemex.feature.deposit.flexible.common.impl.data.type

import unnamed.OperationData

interface `RootQuery$Data` : OperationData

/*
 * Marker interface with no members, extending OperationData for mutation data types.
 */
package com.pelmemex.feature.deposit.flexible.common.impl.data.type

import unnamed.OperationData

interface `RootMutation$Data` : OperationData

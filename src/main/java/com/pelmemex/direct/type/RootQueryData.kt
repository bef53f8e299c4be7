/*
 * Marker interface extending OperationData for root query result types; it declares no members.
 */
package com.pelmemex.direct.type

import unnamed.OperationData

interface `RootQuery$Data` : OperationData

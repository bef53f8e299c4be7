/*
 * Declares a marker interface for root query data that adds no members to OperationData.
 */
package com.pelmemex.feature.payment_providers.data.type

import unnamed.OperationData

interface `RootQuery$Data` : OperationData

/*
 * Declares a marker interface for root mutation data that adds no members to OperationData.
 */
package com.pelmemex.feature.payment_providers.data.type

import unnamed.OperationData

interface `RootMutation$Data` : OperationData

/*
 * Declares a marker interface that adds no members to OperationData.
 */
package com.pelmemex.feature.promo.impl.data.type

import unnamed.OperationData

public interface `Query$Data` : OperationData

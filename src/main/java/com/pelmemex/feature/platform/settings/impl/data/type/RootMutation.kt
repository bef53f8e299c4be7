/*
 * Marker types that group mutation result data under OperationData.
 */
package com.pelmemex.feature.platform.settings.impl.data.type

import unnamed.OperationData

interface RootMutation {
  interface Data : OperationData
}

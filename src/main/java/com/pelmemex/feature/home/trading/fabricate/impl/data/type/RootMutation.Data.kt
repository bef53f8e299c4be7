/*
 * Defines an empty Data type that mutation result data implements as OperationData.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data.type

import unnamed.OperationData

public class RootMutation {
  public interface Data: OperationData
}

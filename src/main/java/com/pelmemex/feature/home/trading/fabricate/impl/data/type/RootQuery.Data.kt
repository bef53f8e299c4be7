/*
 * Defines an empty Data type that query result data implements as OperationData.
 */
package com.pelmemex.feature.home.trading.fabricate.impl.data.type

import unnamed.OperationData

public class RootQuery {
  public interface Data: OperationData
}

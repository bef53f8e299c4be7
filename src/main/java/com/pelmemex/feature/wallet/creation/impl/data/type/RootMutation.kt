package com.pelmemex.feature.wallet.creation.impl.data.type

import com.apollographql.apollo.api.Operation

/** 
 * Root mutation type of the schema.
 */
sealed interface RootMutation {

  /**
   * Declares no members of its own beyond Operation.Data.
   */
  interface Data : Operation.Data
}

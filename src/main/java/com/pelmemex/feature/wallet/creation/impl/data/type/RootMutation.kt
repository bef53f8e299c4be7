package com.pelmemex.feature.wallet.creation.impl.data.type

import unnamed.ebb

/** 
 * Root mutation type of the schema.
 */
sealed interface RootMutation {

  /**
   * Declares no members of its own beyond ebb.
   */
  interface Data : ebb
}

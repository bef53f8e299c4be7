package com.pelmemex.feature.referral.impl.data.type

import unnamed.ebb

/**
 * Root mutation type; its Data marks mutation operation results.
 */
public interface RootMutation {
   public interface Data : ebb
}

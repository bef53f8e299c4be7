package com.pelmemex.feature.referral.impl.data.type

import unnamed.ebb

/**
 * Root query type; its Data marks query operation results.
 */
public interface RootQuery {
   public interface Data : ebb
}

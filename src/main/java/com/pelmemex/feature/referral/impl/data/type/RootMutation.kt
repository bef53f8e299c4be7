/*
 * Marker interface whose nested Data type extends Apollo's Operation.Data.
 */
package com.pelmemex.feature.referral.impl.data.type

import com.apollographql.apollo.api.Operation

public interface RootMutation {
   public interface Data : Operation.Data
}

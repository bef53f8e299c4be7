package com.pelmemex.feature.profile.impl.data.type

import com.apollographql.apollo.api.Operation

/**
 * Empty marker: Data adds no members beyond those inherited from Operation.Data.
 */
interface RootMutation {
    interface Data : Operation.Data
}

package com.pelmemex.feature.profile.closed.impl.data.type

import unnamed.GraphqlData

/**
 * Marker type for data returned by mutations; it adds no members.
 */
interface `RootMutation$Data` : GraphqlData

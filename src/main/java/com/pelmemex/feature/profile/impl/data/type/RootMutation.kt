package com.pelmemex.feature.profile.impl.data.type

import unnamed.ebb

/**
 * Empty marker: Data adds no members beyond those inherited from ebb.
 */
interface RootMutation {
    interface Data : ebb
}

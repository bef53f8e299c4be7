package com.pelmemex.feature.transfer.main.impl.data.type

import unnamed.ebb as ObjectData

/**
 * Marker for root mutation data with no members; the $ in the name needs backticks.
 */
interface `RootMutation$Data` : ObjectData

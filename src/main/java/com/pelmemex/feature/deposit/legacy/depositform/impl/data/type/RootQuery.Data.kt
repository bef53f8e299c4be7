package com.pelmemex.feature.deposit.legacy.depositform.impl.data.type

import unnamed.ebb

/**
 * Marker type for the root query's data; it adds nothing beyond ebb.
 */
interface `RootQuery$Data` : ebb

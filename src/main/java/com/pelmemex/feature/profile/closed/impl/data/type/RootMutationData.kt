/*
 * Marker type that tags root mutation response data as operation data.
 */
package com.pelmemex.feature.profile.closed.impl.data.type

import unnamed.OperationData

interface `RootMutation$Data` : OperationData

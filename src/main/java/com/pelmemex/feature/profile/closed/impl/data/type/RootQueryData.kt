/*
 * Marker type that tags root query response data as operation data.
 */
package com.pelmemex.feature.profile.closed.impl.data.type

import unnamed.OperationData

interface `RootQuery$Data` : OperationData

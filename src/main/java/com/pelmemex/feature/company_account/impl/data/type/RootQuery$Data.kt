/*
 * Marker type that ties this module's root query data to Apollo's operation Data interface.
 */
package com.pelmemex.feature.company_account.impl.data.type

import com.apollographql.apollo.api.Operation.Data as QueryData

interface `RootQuery$Data` : QueryData

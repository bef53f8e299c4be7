/*
 * Declares the marker type that mutation response data models implement for Apollo.
 */
package com.pelmemex.feature.taxid.impl.data.type

import com.apollographql.apollo.api.Operation.Data as ResponseData

class RootMutation {
  interface Data: ResponseData
}

/*
 * Declares a marker interface whose nested Data type extends Apollo's operation response data.
 */
package com.pelmemex.feature.withdrawal.bankwire.list.impl.data.type

import com.apollographql.apollo.api.Operation.Data as ResponseData

interface RootQuery {
    interface Data : ResponseData
}

/*
 * Marker type: Data extends Apollo's operation Data and declares nothing.
 */
package com.pelmemex.feature.survey.spanishdisclaimer.impl.data.type

import com.apollographql.apollo.api.Operation.Data as GraphQlData

interface RootMutation {
    interface Data: GraphQlData {
    }
}

package com.pelmemex.feature.survey.spanishdisclaimer.impl.data.type

import unnamed.GraphQlData

/**
 * Declares no members; it only ties the nested Data type to GraphQlData.
 */
interface RootMutation {
    interface Data: GraphQlData {
    }
}

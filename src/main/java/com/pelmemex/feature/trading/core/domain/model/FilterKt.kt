@file:JvmName("FilterKt")

package com.pelmemex.feature.trading.core.domain.model

fun Filter.SingleChoice.getInstrumentNames(
    subGroupName: String
): List<String> {
    // Only the first sub-group with this name counts. With no match the result is an empty list.
    return values.firstOrNull {
        it.name == subGroupName
    }?.instrumentNames.orEmpty().distinct()
}

fun Filter.MultipleChoice.getInstrumentNames(
    subGroupNames : List<String>
) : List<String> {

    //maybe if filters differ there should be error
    //as intersecting all could return empty list

    return sections.values.asSequence()
        .flatten()
        .filter {
            // Names that match nothing are skipped rather than treated as empty.
            subGroupNames.contains(it.name)
        }
        .map {
            it.instrumentNames
        }
        .reduceOrNull {
            // Keeps the names present in every matched sub-group, in the first one's order. For
            // example, [A,B,C] and [B,C,D] give [B,C]. With no match, the result is an
            // empty list.
            acc, next -> acc.intersect(next.toSet()).toList()
        }
        .orEmpty()
        .distinct()
        .toList()
}

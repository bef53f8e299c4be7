/*
 * Kinds of instruction for reading an identity card or for a given passport page or cover, each
 * carrying its string value.
 */
package com.ixrevan.sns.internal.features.data.model.common

internal enum class MRTDInstructionType(
    val value: String,
) {
    ECard("eCard"),
    EPassportDataPage("ePassportDataPage"),
    EPassportBackCoverInside("ePassportBackCoverInside"),
    EPassportBackCoverOutside("ePassportBackCoverOutside"),
    EPassportFrontCoverInside("ePassportFrontCoverInside"),
    EPassportFrontCoverOutside("ePassportFrontCoverOutside"),
}

/*
 * Groups an optional label, hint and example text with optional TinInfo for one Tin entry.
 */
package com.ixrevan.sns.internal.domain

import com.ixrevan.sns.internal.core.data.model.remote.TinInfo

internal data class Tin(
    val label: CharSequence?,
    val tinInfo: TinInfo?,
    val hint: CharSequence?,
    val example: CharSequence?,
)

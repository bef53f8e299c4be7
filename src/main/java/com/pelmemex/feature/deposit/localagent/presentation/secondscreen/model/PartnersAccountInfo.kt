/*
 * Parcelable name and value pair, so it can travel in Android bundles.
 */
package com.pelmemex.feature.deposit.localagent.presentation.secondscreen.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnersAccountInfo(
    val name: String,
    val value: String,
) : Parcelable

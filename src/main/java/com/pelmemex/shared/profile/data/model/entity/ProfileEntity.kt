/*
 * Room table holding profile account fields, keyed by uuid; every other column may be null.
 */
package com.pelmemex.shared.profile.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProfileEntity(
    @PrimaryKey val uuid: String,
    val email: String?,
    val status: String?,
    val country: String?,
    val authority: String?,
    val appropriatenessStatus: String?
)

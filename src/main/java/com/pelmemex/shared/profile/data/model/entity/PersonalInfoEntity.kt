/*
 * Room table holding personal details, keyed by uuid; every other column may be null.
 */
package com.pelmemex.shared.profile.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PersonalInfoEntity(
    @PrimaryKey val uuid: String,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val birthDate: String?,
    val riskDisclosureNotice: Boolean?
)

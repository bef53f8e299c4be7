/*
 * Room entity holding one host, login and password per row, keyed by the uuid string.
 */
package com.pelmemex.feature.accounts.jwt.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GarsaRenCredentials(
    @PrimaryKey val uuid: String,
    val host: String,
    val login: String,
    val password: String,
)

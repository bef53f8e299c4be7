/*
 * Nested serializable classes mirror a response path from viewer through profile and permissions
 * down to one retesting permission.
 */
package com.pelmemex.feature.survey.mivifen.data.model

import kotlinx.serialization.Serializable

/**
 * Not annotated serializable itself, so it only groups the nested types and decoding starts at
 * Data.
 */
class AppropriatenessRetestingResponse {

    @Serializable
    class Data(val viewer: Viewer) {

        @Serializable
        class Viewer(val profile: Profile) {

            @Serializable
            class Profile(val permissions: Permissions) {

                @Serializable
                class Permissions(
                    val appropriatenessRetesting: Permission
                ) {

                    /**
                     * Nullable reason and availableAt accept null values, but having no defaults
                     * their keys must still be present when decoding.
                     */
                    @Serializable
                    class Permission(
                        val isAllowed: Boolean,
                        val reason: String?,
                        val availableAt: String?
                    )
                }
            }
        }
    }
}

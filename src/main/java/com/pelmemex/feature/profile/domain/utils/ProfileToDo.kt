/*
 * Declares a marker annotation with no members, targets or retention, so Kotlin's defaults apply.
 */
package com.pelmemex.feature.profile.domain.utils

annotation class ProfileToDo

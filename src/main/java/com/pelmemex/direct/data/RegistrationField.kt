/*
 * Holds a parcelable registration field with a key, a title and selectable options, built from the
 * professional-client-interested query result. The factory reads the title from a string resource.
 * It turns each query option into a RegistrationOption whose text comes from a string resource
 * when one exists for its key, and otherwise from the server description.
 */
package com.pelmemex.direct.data

import android.content.Context
import android.os.Parcelable
import com.pelmemex.direct.ProfessionalClientInterestedQuery
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and enabled is false when not supplied.
 */
@Parcelize
@Deprecated("Will be removed when we refactor TradingAccountSettings Screen")
data class RegistrationField(
  val key: String? = null,
  val description: String? = null,
  val options: List<RegistrationOption>? = null,
  val enabled: Boolean? = false
) : Parcelable {

  companion object {

    /**
     * A null query result gives null options and null enabled, and null option entries are
     * dropped. Only the two known option keys map to string resources, so any other key keeps its
     * server description.
     */
    fun professionalClientInterested(
      context: Context,
      professionalClientInterested: ProfessionalClientInterestedQuery.ProfessionalClientInterested?
    ) =
      RegistrationField(
        key = "professionalClientInterested",
        description = context.getString(com.pelmemex.resources.R.string.tr_professionalClientInterestedTitle),
        options = professionalClientInterested
          ?.options
          ?.filterNotNull()
          ?.map { option ->
            RegistrationOption(
              key = option.key,
              description = context.option(
                key = option.key,
                default = option.description,
                res = fun(key: String): Int? = when (key) {
                  "professionalClientInterestedYes" -> com.pelmemex.resources.R.string.tr_professionalClientInterestedYes
                  "professionalClientInterestedNo" -> com.pelmemex.resources.R.string.tr_professionalClientInterestedNo
                  else -> null
                }
              )
            )
          },
        enabled = professionalClientInterested?.enabled
      )

    // Localized text for the key if a resource exists, otherwise the server-provided default
    private fun Context.option(
      key: String,
      default: String?,
      res: (key: String) -> Int?
    ) : String? = res(key)?.let { resId -> getString(resId) } ?: default
  }
}

package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.ScalarType
import com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum
import graphql.schema.PlatformSettingsOs
import graphql.schema.PlatformSettingsPlatform
import graphql.schema.PlatformSettingsRegion

// Input, result and selections of the Apollo 4 copy of the platform settings update
// (feature/platform/settings/impl/data), written from its adapters and document. The built Apollo 3 copy
// (feature/platform/settings/data) is the one PlatformSettingsRepositoryImpl sends.

/** The Apollo 4 input: its adapter writes the app version only when present, every other field always. */
data class UpdatePlatformSettingsInput(
    val appVersion: Optional<String?> = Optional.Absent,
    val lastPlatform: Optional.Present<PlatformSettingsPlatform?>,
    val os: Optional.Present<PlatformSettingsOs?>,
    val osVersion: Optional.Present<String?>,
    val region: Optional.Present<PlatformSettingsRegion?>,
)

data class UpdatePlatformSettingsPayload(val result: ResultStatusEnum?)

/** The answer under the name that the mutation's Data gives it. */
typealias UpdatePlatformSettingsResult = UpdatePlatformSettingsPayload

object UpdatePlatformSettingsMutationSelections {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("updatePlatformSettings", ObjectType.Builder("UpdatePlatformSettingsPayload").build())
            .selections(listOf(CompiledField.Builder("result", ScalarType("ResultStatusEnum")).build()))
            .build()
    )
}

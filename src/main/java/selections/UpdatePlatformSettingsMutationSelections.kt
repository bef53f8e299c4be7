/*
 * Unlike an inline ObjectType, the root field's type comes from the schema's
 * UpdatePlatformSettingsResponse.type. Its input argument is a variable reference filled from the
 * operation's variables. Its child list is built first so that __root can read it.
 */
package selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import graphql.schema.ResultStatus
import graphql.schema.UpdatePlatformSettingsResponse

/**
 * Selection tree of updatePlatformSettings(input: $input) { result }.
 */
object UpdatePlatformSettingsMutationSelections {
    private val __updatePlatformSettings: List<CompiledSelection> = listOf(
        CompiledField.Builder("result", ResultStatus.type).build(),
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("updatePlatformSettings", UpdatePlatformSettingsResponse.type)
            .arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()))
            .selections(__updatePlatformSettings).build(),
    )
}

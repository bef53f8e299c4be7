/*
 * Describes, as Apollo compiled selections, the submitAppropriatenessRetesting mutation: one root
 * field that takes an input argument and selects a single status. __root is declared last because
 * it reads the private list above it during object initialization.
 */
package com.pelmemex.feature.survey.mivifen.data.model.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum
import com.pelmemex.feature.survey.mivifen.data.model.type.SubmitAppropriatenessRetestingResponse

object SubmitAppropriatenessRetestingMutationSelections {
    /**
     * result is declared non-null, though the response object that wraps it is nullable.
     */
    private val __submitAppropriatenessRetesting: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "result", ResultStatusEnum.type.notNull()
        ).build()
    )

    /**
     * The input argument points at the operation variable named input rather than at a literal.
     * Its value therefore comes from the variables supplied when the mutation runs, and the two
     * names must stay matched.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "submitAppropriatenessRetesting",
            SubmitAppropriatenessRetestingResponse.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        "input",
                        CompiledVariable(
                            "input",
                        )
                    ).build()
                )
            )
            .selections(__submitAppropriatenessRetesting)
            .build()
    )
}

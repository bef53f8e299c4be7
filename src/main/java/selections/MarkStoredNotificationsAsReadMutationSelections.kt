/*
 * Builds, on first access of the object, the field lists Apollo reads for this mutation. The root
 * field's object type is built inline by name, its input argument is a variable reference, and its
 * only child is result.
 */
package selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import graphql.schema.ResultStatus

/**
 * Selection tree of markStoredNotificationsAsRead(input: $input) { result }.
 */
object MarkStoredNotificationsAsReadMutationSelections {
    /**
     * Must stay above __root, which reads it during initialisation.
     */
    private val __markStoredNotificationsAsRead: List<CompiledSelection> = listOf(
        CompiledField.Builder("result", ResultStatus.type).build(),
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("markStoredNotificationsAsRead", ObjectType.Builder("MarkStoredNotificationsAsRead").build())
            .arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()))
            .selections(__markStoredNotificationsAsRead).build(),
    )
}

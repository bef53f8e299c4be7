/*
 * Sets up, on first access of the object, the lists Apollo reads for the notifications query. The
 * root field returns a list of StoredNotification objects and takes its input argument from the
 * $input variable, so each element is read with the same five child fields.
 */
package selections

import app.graphql.types.BooleanTypeHolder
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType

/**
 * Selection tree of storedNotifications(input: $input) { created id read type updated }.
 */
object StoredNotificationsQuerySelections {
    /**
     * read is the only boolean; the other four fields are strings. Declared above __root, which
     * reads it.
     */
    private val __storedNotifications: List<CompiledSelection> = listOf(
        CompiledField.Builder("created", StringType.type).build(),
        CompiledField.Builder("id", StringType.type).build(),
        CompiledField.Builder("read", BooleanTypeHolder.type).build(),
        CompiledField.Builder("type", StringType.type).build(),
        CompiledField.Builder("updated", StringType.type).build(),
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("storedNotifications", CompiledListType(ObjectType.Builder("StoredNotification").build()))
            .arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()))
            .selections(__storedNotifications).build(),
    )
}

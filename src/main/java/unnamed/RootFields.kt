package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

/** Builds an operation's root field ("data") over its selections, as [StringFormatter.buildField]. */
object RootFields {
    fun build(selections: List<CompiledSelection>, conditions: List<CompiledCondition>, arguments: List<CompiledArgument>): CompiledField =
        StringFormatter.buildField(selections, conditions, arguments)

    /** [build], as the flexible deposit's operations call it. */
    fun create(selections: List<CompiledSelection>, conditions: List<CompiledCondition>, arguments: List<CompiledArgument>): CompiledField =
        build(selections, conditions, arguments)
}

/*
 * Built once, on first access of the object: the nested list is made first and then wrapped by
 * __root, the entry point callers read. The argument is a variable reference, so the actual input
 * value is taken from the operation's variables at run time.
 */
package selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType

/**
 * Selection tree of changeProfile(input: $input) { result }.
 */
object ChangeProfileSelections {
    /**
     * Declared before __root because object properties initialise in order; moved below it, __root
     * would capture null here.
     */
    private val __changeProfile: List<CompiledSelection> = listOf(
        CompiledField.Builder("result", CompiledStringType).build(),
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("changeProfile", ObjectType.Builder("ChangeProfileResult").build())
            .arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()))
            .selections(__changeProfile).build(),
    )
}

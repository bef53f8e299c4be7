/*
 * Describes, as compiled selections, what the updateAccount mutation returns: only the account's
 * uuid.
 */
package la

import app.auth.AccountType
import app.auth.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection tree of updateAccount(input: $input) { uuid }, as in the UpdateAccount document.
 */
object UpdateAccountSelections {
    private val __updateAccount: List<CompiledSelection> = listOf(
        CompiledField.Builder("uuid", StringType.type).build(),
    )

    /**
     * The input argument comes from the operation's input variable. __updateAccount must stay
     * declared above this list, which reads it during initialization.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("updateAccount", AccountType.type)
            .arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()))
            .selections(__updateAccount).build(),
    )
}

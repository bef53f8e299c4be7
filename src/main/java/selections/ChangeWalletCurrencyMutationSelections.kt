/*
 * Builds the selection lists once, on first access. __root holds the single top-level field, whose
 * input argument is a reference resolved from the operation's variables rather than a literal. Its
 * children come from the private list declared above it.
 */
package selections

import app.graphql.wallet.ChangeWalletCurrencyPermissionReason
import app.graphql.wallet.ChangeWalletCurrencyResponseDef
import app.graphql.wallet.ResultStatusEnum2
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selection tree of changeWalletCurrency(input: $input) { result reason }.
 */
object ChangeWalletCurrencyMutationSelections {
    /**
     * result's type is marked non-null with notNull, while reason keeps its nullable type.
     * Initialised before __root, which reads this list.
     */
    private val __changeWalletCurrency: List<CompiledSelection> = listOf(
        CompiledField.Builder("result", ResultStatusEnum2.type.notNull()).build(),
        CompiledField.Builder("reason", ChangeWalletCurrencyPermissionReason.type).build(),
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("changeWalletCurrency", ChangeWalletCurrencyResponseDef.type)
            .arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()))
            .selections(__changeWalletCurrency).build(),
    )
}

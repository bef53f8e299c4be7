/*
 * Describes, as Apollo compiled selections, which fields the tradingAccountsWithStatus query asks
 * for and how they nest. The lists are built inside out: the per-account fields go under
 * tradingAccounts, and that field goes under the root field. Object properties initialize in
 * declaration order. Each list must therefore be declared before the list that references it, or
 * that list would take null.
 */
package la

import app.graphql.types.BooleanTypeHolder
import app.graphql.types.FloatType
import app.graphql.types.IntType
import app.graphql.types.StringType
import app.graphql.types.TradingAccountWithStatusType
import app.graphql.types.TradingAccountsWithStatusType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection tree of tradingAccountsWithStatus(input: $input) { tradingAccounts { ... } }, field for
 * field as in the operation document (minDepositAmount included).
 */
object TradingAccountsWithStatusSelections {
    /**
     * These are the scalar fields read for each account. The booleans use BooleanTypeHolder, and
     * availableLeverages is typed as a list of ints rather than a single int.
     */
    private val __tradingAccounts: List<CompiledSelection> = listOf(
        CompiledField.Builder("uuid", StringType.type).build(),
        CompiledField.Builder("platform", StringType.type).build(),
        CompiledField.Builder("accountType", StringType.type).build(),
        CompiledField.Builder("login", StringType.type).build(),
        CompiledField.Builder("server", StringType.type).build(),
        CompiledField.Builder("freeMargin", FloatType.type).build(),
        CompiledField.Builder("balance", FloatType.type).build(),
        CompiledField.Builder("status", StringType.type).build(),
        CompiledField.Builder("leverage", IntType.type).build(),
        CompiledField.Builder("currency", StringType.type).build(),
        CompiledField.Builder("canResetPassword", BooleanTypeHolder.type).build(),
        CompiledField.Builder("canChangeLeverage", BooleanTypeHolder.type).build(),
        CompiledField.Builder("canDeposit", BooleanTypeHolder.type).build(),
        CompiledField.Builder("availableLeverages", CompiledListType(IntType.type)).build(),
        CompiledField.Builder("minDepositAmount", IntType.type).build(),
    )

    /**
     * Typing tradingAccounts as a list of TradingAccountWithStatusType means the fields above are
     * selected on every element of the list.
     */
    private val __tradingAccountsWithStatus: List<CompiledSelection> = listOf(
        CompiledField.Builder("tradingAccounts", CompiledListType(TradingAccountWithStatusType.type))
            .selections(__tradingAccounts).build(),
    )

    /**
     * This is the query's only top-level field. Its input argument is bound to the operation
     * variable named input rather than to a literal, so its value is taken from the variables each
     * time the query runs.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("tradingAccountsWithStatus", TradingAccountsWithStatusType.type)
            .arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()))
            .selections(__tradingAccountsWithStatus).build(),
    )
}

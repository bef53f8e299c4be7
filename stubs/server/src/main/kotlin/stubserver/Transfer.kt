/*
 * Stand-in server, transfer group: money moved between the user's own wallet and trading accounts
 * (CreateTransfer); the history shows it as one group with a leg per account.
 */
package stubserver

import java.math.BigDecimal

fun Routes.transfer() {
    operation("CreateTransfer") { call ->
        val user = call.requireUser()
        val input = call.input()
        val from = user.account(input.getAsJsonObject("from")?.get("accountId").str().orEmpty())
        val to = user.account(input.getAsJsonObject("to")?.get("accountId").str().orEmpty())
        val amount = input.get("amount")?.asBigDecimal ?: BigDecimal.ZERO
        fun failed(message: String) = mapOf("createTransfer" to mapOf("status" to "error", "errorMessage" to message))
        when {
            from == null || to == null || from === to -> failed("ACCOUNT_NOT_FOUND")
            from.kind == "demo" || to.kind == "demo" -> failed("DEMO_ACCOUNT_NOT_ALLOWED")
            amount.signum() <= 0 -> failed("INVALID_AMOUNT")
            from.currency != to.currency -> failed("CURRENCY_MISMATCH")
            from.balance < amount -> failed("INSUFFICIENT_FUNDS")
            else -> {
                from.balance -= amount
                to.balance += amount
                val group = call.state.nextId()
                val now = System.currentTimeMillis()
                user.transactions += Transaction(group, from.id, "transfer", amount.negate(), from.currency, now)
                user.transactions += Transaction(call.state.nextId(), to.id, "transfer", amount, to.currency, now, group = group)
                mapOf("createTransfer" to mapOf("status" to "success", "errorMessage" to null))
            }
        }
    }
}

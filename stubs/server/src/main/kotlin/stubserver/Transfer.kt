/*
 * Stand-in server, transfer group: money moved between the user's own wallet and trading accounts
 * (CreateTransfer); the history shows it as one group with a leg per account. Under a power of attorney
 * (CreatePoaTransfer), between the attorney's wallet and an account that another user's relation puts in the
 * attorney's hands (Account.attorney).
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
    poaTransfer()
}

/** The PoA relations that [user] is a party to: accounts that the user holds for others, and the user's own held by others. */
fun State.poaRelations(user: User): List<Map<String, Any?>> = users.flatMap { owner ->
    owner.accounts.filter { it.attorney != null && (owner === user || it.attorney.equals(user.email, ignoreCase = true)) }.map { account ->
        val attorney = userByEmail(account.attorney!!)
        mapOf(
            "__typename" to "PoaRelation", "id" to "poa-${account.id}", "clientId" to owner.uuid, "clientEmail" to owner.email,
            "attorneyId" to attorney?.uuid, "attorneyEmail" to account.attorney, "relationObjectId" to account.uuid,
            "relationObjectLogin" to account.login.toString(), "relationObjectType" to "tradingAccount",
            "freeMargin" to account.balance.toDouble(), "relationObjectCurrency" to account.currency,
        )
    }
}

fun Routes.poaTransfer() {
    operation("CreatePoaTransfer") { call ->
        val user = call.requireUser()
        val input = call.input()
        // A side is the user's own wallet, or a relation's account that the user holds as attorney; with its owner.
        fun side(name: String): Pair<User, Account>? {
            val target = input.getAsJsonObject(name) ?: return null
            val id = target.get("accountId").str().orEmpty()
            return if (target.get("accountType").str() == "relation") call.state.users.firstNotNullOfOrNull { owner ->
                owner.accounts.firstOrNull { "poa-${it.id}" == id && it.attorney.equals(user.email, ignoreCase = true) }?.let { owner to it }
            } else user.account(id)?.takeIf { it.kind == "wallet" }?.let { user to it }
        }
        val from = side("from")
        val to = side("to")
        val amount = input.get("amount")?.asBigDecimal ?: BigDecimal.ZERO
        val ok = from != null && to != null && from.second !== to.second && amount.signum() > 0 &&
            from.second.currency == to.second.currency && from.second.balance >= amount
        var group: Int? = null
        if (ok) {
            from!!.second.balance -= amount
            to!!.second.balance += amount
            group = call.state.nextId()
            val now = System.currentTimeMillis()
            from.first.transactions += Transaction(group, from.second.id, "transfer", amount.negate(), from.second.currency, now)
            to.first.transactions += Transaction(call.state.nextId(), to.second.id, "transfer", amount, to.second.currency, now, group = group)
        }
        mapOf("createPOATransfer" to mapOf("result" to if (ok) "success" else "error", "groupTransactionId" to group?.let { "T$it" }))
    }
}

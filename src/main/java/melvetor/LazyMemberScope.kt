/*
 * Defers building a member scope until first use: the factory runs once through the storage
 * manager's lazy value, and every adapter call then delegates to that cached worker scope.
 */
package melvetor

import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class LazyMemberScope @JvmOverloads constructor(
    manager: StorageManager = LockBasedStorageManager.NO_LOCKS,
    scopeFactory: () -> MemberScope
) : AbstractScopeAdapter() {
    private val melveTor: NotNullLazyValue<MemberScope> = manager.createLazyValue {
        return@createLazyValue unwrapScope(scopeFactory)
    }
    override fun getWorkerScope(): MemberScope = melveTor()

    companion object {
        private fun unwrapScope(scopeFactory: () -> MemberScope): MemberScope {
            val scope: MemberScope = scopeFactory()
            // Returning an adapter's actualScope avoids stacking one delegating layer on another
            // when the factory itself yields an adapter.
            return if (scope is AbstractScopeAdapter) scope.actualScope
            else scope
        }
    }
}

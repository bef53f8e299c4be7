/*
 * Maps an intent scope to the state machines it needs, using the scope's declaration position.
 */
package app.checkout;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ActionTypeResolver {
    public static final List resolveActionTypes(IntentScope scope) {
        List listOf;
        // Ordinal 0 gives CHECKOUT, 1 gives VAULT, and 2 gives both with CHECKOUT first.
        // Reordering the IntentScope constants changes this mapping, and any further ordinal
        // throws NoWhenBranchMatchedException.
        switch (scope.ordinal()) {
            case 0:
                listOf = CollectionsKt.listOf(AppResources.StateMachine.CHECKOUT);
                break;
            case 1:
                listOf = CollectionsKt.listOf(AppResources.StateMachine.VAULT);
                break;
            case 2:
                listOf = CollectionsKt.listOf(new AppResources.StateMachine[]{AppResources.StateMachine.CHECKOUT, AppResources.StateMachine.VAULT});
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return listOf;
    }
}

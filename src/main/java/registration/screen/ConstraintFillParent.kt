/*
 * Constraint block that pins a composable's top to the parent's top and, through zero horizontal
 * bias, to its start edge.
 */
package registration.screen

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintFillParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.linkTo(scope.parent.start, scope.parent.end, bias = 0f)
    }
}

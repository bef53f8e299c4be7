/*
 * Constraint block linking a composable's start, end and bottom to the parent, so it rests on the
 * parent's bottom edge, centred between its sides.
 */
package registration.screen

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}

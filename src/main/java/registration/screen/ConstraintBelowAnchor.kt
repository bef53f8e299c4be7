/*
 * Constraint block that places a composable directly below itemAbove, linked between the parent's
 * start and end with zero bias so it hugs the start edge.
 */
package registration.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintBelowAnchor(private val itemAbove: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(itemAbove.bottom)
        scope.linkTo(scope.parent.start, scope.parent.end, bias = 0f)
    }
}

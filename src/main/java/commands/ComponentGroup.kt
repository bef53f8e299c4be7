package commands

import com.pelmemex.core.presentation.component.ComponentBase

/**
 * The components of one composite view model; a command runs for each of them in the order given.
 */
class ComponentGroup(private vararg val components: ComponentBase<*, *, *>) {

    fun command(block: (ComponentBase<*, *, *>) -> Unit) = components.forEach(block)
}

/*
 * Holds the immutable view state for a deposit provider: display strings, icon entries, and
 * numbered instructions. The numbers are kept as strings and shown as given. Both types override
 * toString to print every field under the short names ViewState and Instructions.
 */
package deposit.localagent

import com.pelmemex.core.presentation.component.Component
import kotlinx.collections.immutable.ImmutableList

data class ProviderViewState(
    val providerName: String,
    val providerIcons: ImmutableList<String>,
    val instructions: ImmutableList<Instruction>,
    val hint: String,
    val depositAmountLimits: String,
    val averageDepositProcessingTime: String,
    val maxDepositProcessingTime: String
) : Component.ViewState {
    data class Instruction(
        val number: String,
        val text: String
    ) {
        override fun toString(): String = "Instructions(number=$number, text=$text)"
    }

    /**
     * Prints the fields in declaration order, with the nested instructions formatted by their own
     * toString.
     */
    override fun toString(): String =
        "ViewState(providerName=$providerName, providerIcons=$providerIcons, instructions=$instructions, " +
            "hint=$hint, depositAmountLimits=$depositAmountLimits, " +
            "averageDepositProcessingTime=$averageDepositProcessingTime, " +
            "maxDepositProcessingTime=$maxDepositProcessingTime)"
}

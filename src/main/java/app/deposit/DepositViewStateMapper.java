/*
 * Turns the deposit model state into the texts and visibility flags of the deposit screen, or into
 * the default empty view state when no local agent info is loaded.
 */
package app.deposit;

import app.localagent.DepositModelState;
import app.localagent.DepositViewState;
import app.localagent.ViewStateDefaults;

import org.jetbrains.annotations.NotNull;

public abstract class DepositViewStateMapper {

    @NotNull
    public static final DepositViewState mapModelStateToViewState(@NotNull DepositModelState $this$mapModelStateToViewState) {
        DepositViewState localViewState;
        if (($this$mapModelStateToViewState.getLocalAgentInfo() != null)) {
            // The limits are joined by string concatenation, so a minimum of 10 and a maximum of
            // 500 give the text "10 - 500".
            String currencyLimit = $this$mapModelStateToViewState.getLocalAgentInfo().getMinDepositAmountLimit() + " - " + $this$mapModelStateToViewState.getLocalAgentInfo().getMaxDepositAmountLimit();
            // assignmentErrorVisible and errorVisible are always opposite: after a successful
            // deposit call the first is false and the second true.
            boolean assignmentErrorVisible = !$this$mapModelStateToViewState.getWasDepositApiCallSuccessful();
            boolean errorVisible = $this$mapModelStateToViewState.getWasDepositApiCallSuccessful();
            boolean loaderVisible = $this$mapModelStateToViewState.isCreatingDeposit();
            // Hidden while the amount is empty or a deposit is being created; the amount must not
            // be null here.
            boolean floatingLabelVisible = $this$mapModelStateToViewState.getDepositAmount().length() > 0 && !$this$mapModelStateToViewState.isCreatingDeposit();
            boolean errorMessageVisible = $this$mapModelStateToViewState.getWasDepositApiCallSuccessful() || $this$mapModelStateToViewState.isCreatingDeposit();
            localViewState = new DepositViewState(currencyLimit, $this$mapModelStateToViewState.getLocalAgentInfo().getCurrency(), "https://play.google.com/store/apps/details?id=org.telegram.messenger&pcampaignid=web_share", $this$mapModelStateToViewState.getLocalAgentInfo().getAgentName(), $this$mapModelStateToViewState.getLocalAgentInfo().getDealerLink(), assignmentErrorVisible, errorVisible, loaderVisible, floatingLabelVisible, $this$mapModelStateToViewState.getDepositAmount(), errorMessageVisible);
        } else {
            // Without agent info there are no limits or agent fields to show, so the shared
            // defaults are returned.
            localViewState = ViewStateDefaults.getEmptyViewState();
        }
        return localViewState;
    }
}

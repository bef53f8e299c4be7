/*
 * Analytics event named account_tapped_fund_now_no_history; getAmplitude returns the fixed
 * accounts description set in the constructor, and other getters come from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class FundNowNoHistoryTappedEvent extends FxEvent {
    private final String description;

    public FundNowNoHistoryTappedEvent() {
        super("account_tapped_fund_now_no_history");
        this.description = "Accounts: tapped fund now button no history";
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return this.description;
    }
}

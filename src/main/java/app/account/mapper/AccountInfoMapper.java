/*
 * Turns an account protobuf message into an AccountUpdateStatsEvent. The event carries the trader
 * id wrapped as an AccountId, the status written as its constant name and the leverage copied
 * unchanged.
 */
package app.account.mapper;

import com.pelmemex.core.solace.common.protobuf.AccountInfoProtobuf;

import accountstats.AccountUpdateStatsEvent;

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class AccountInfoMapper {

    @NotNull
    public final AccountUpdateStatsEvent invoke(@NotNull AccountInfoProtobuf protobuf) {
        return new AccountUpdateStatsEvent(
            new AccountId(protobuf.getTraderId()),
            switch (protobuf.getStatus()) {
                case Enabled -> "Enabled";
                case Disabled -> "Disabled";
                case ReadOnly -> "ReadOnly";
                // Any status other than the three listed throws instead of producing an event, so
                // no other status text ever reaches the event.
                default -> throw new NoWhenBranchMatchedException();
            },
            protobuf.getLeverage()
        );
    }
}

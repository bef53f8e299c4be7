/*
 * Extracts uuid and login pairs from the trading accounts in a response's viewer profile, keeping
 * their order. A missing account list yields an empty list rather than null. Viewer and profile
 * are dereferenced without null checks, so both must be present.
 */
package app.mapper;

import com.pelmemex.direct.feature.profile.data.models.responses.TradingAccountLoginIdsResponse;
import com.pelmemex.feature.profile.domain.models.TradingAccountLoginId;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class TradingAccountLoginIdsMapper {
    @NotNull
    public static final List<TradingAccountLoginId> toDomain(@NotNull TradingAccountLoginIdsResponse tradingAccountLoginIdsResponse) {
        List<TradingAccountLoginId> result;
        List<TradingAccountLoginIdsResponse.Viewer.Profile.TradingAccount> tradingAccounts = tradingAccountLoginIdsResponse.getViewer().getProfile().getTradingAccounts();
        if (tradingAccounts != null) {
            List<TradingAccountLoginIdsResponse.Viewer.Profile.TradingAccount> list = tradingAccounts;
            // collectionSizeOrDefault gives the list's exact size here, because a List is a
            // Collection; the 10 is only a fallback for other iterables.
            ArrayList<TradingAccountLoginId> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (TradingAccountLoginIdsResponse.Viewer.Profile.TradingAccount tradingAccount : list) {
                mapped.add(new TradingAccountLoginId(tradingAccount.getUuid(), tradingAccount.getLogin()));
            }
            result = mapped;
        } else {
            result = null;
        }
        List<TradingAccountLoginId> loginIds = result;
        // Null becomes an empty list, so callers can iterate the result without a null check.
        return loginIds == null ? CollectionsKt.emptyList() : loginIds;
    }
}

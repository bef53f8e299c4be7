/*
 * Converts lists of Apollo GraphQL errors into domain errors for trading accounts, fabricate flows
 * and wallet settings. Each mapper reads only the first error's message, so an empty list gives a
 * null message.
 */
package app.fabricate.mapper;

import app.apollo.errors.GraphqlErrors;

import com.apollographql.apollo3.api.Error;
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccountFabricateError;
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.WalletSettingsConfigurationError;
import com.pelmemex.feature.accounts.trading.list.domain.model.TradingAccountError;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class TradingAccountErrorMapperKt {
    @NotNull
    public static final TradingAccountError toTradingAccountError(@NotNull List<Error> fabricate) {
        // firstOrNull returns null for an empty list, and that becomes a null message rather than
        // an exception.
        Error generic = CollectionsKt.firstOrNull(fabricate);
        return new TradingAccountError(generic != null ? generic.getMessage() : null);
    }

    @NotNull
    public static final TradingAccountFabricateError toTradingAccountFabricateError(@NotNull List<Error> fabricate) {
        // Codes are derived from the whole list, but only the first code is kept, alongside the
        // first message; with no errors both are null.
        List<String> errorCodes = GraphqlErrors.toErrorCodes(fabricate);
        Error generic = CollectionsKt.firstOrNull(fabricate);
        return new TradingAccountFabricateError.Generic(generic != null ? generic.getMessage() : null, CollectionsKt.firstOrNull(errorCodes));
    }

    @NotNull
    public static final WalletSettingsConfigurationError toWalletSettingsError(@NotNull List<Error> fabricate) {
        Error generic = CollectionsKt.firstOrNull(fabricate);
        return new WalletSettingsConfigurationError(generic != null ? generic.getMessage() : null);
    }
}

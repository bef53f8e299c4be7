/*
 * Converts wallets between three shapes: the network response, the domain Wallet and the stored
 * WalletEntity. The list overload unwraps viewer and profile and maps each wallet through the
 * single-wallet overload. Every conversion upper-cases the currency with Locale.ROOT, so "usd"
 * becomes "USD" whichever way the data flows. Only the response path translates the status enum.
 */
package app.mapper;

import com.pelmemex.direct.feature.profile.data.models.responses.WalletsResponse;
import com.pelmemex.feature.profile.domain.models.Wallet;

import app.model.WalletEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public abstract class WalletMapper {
    @NotNull
    public static final List<Wallet> toDomain(@NotNull WalletsResponse response) {
        List<WalletsResponse.Viewer.Profile.Wallet> wallets = response.getViewer().getProfile().getWallets();
        // A null wallets list gives an empty list rather than null.
        if (wallets == null) {
            return CollectionsKt.emptyList();
        }
        List<Wallet> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wallets, 10));
        for (WalletsResponse.Viewer.Profile.Wallet wallet : wallets) {
            result.add(toDomain(wallet));
        }
        return result;
    }

    @NotNull
    public static final Wallet toDomain(@NotNull WalletsResponse.Viewer.Profile.Wallet wallet) {
        String uuid = wallet.getUuid();
        String reference = wallet.getReference();
        String currency = wallet.getCurrency();
        // Locale.ROOT keeps the result independent of the device language, and a null currency
        // stays null.
        String upperCurrency = currency != null ? currency.toUpperCase(Locale.ROOT) : null;
        WalletsResponse.Viewer.Profile.Wallet.Status status = wallet.getStatus();
        Wallet.Status mappedStatus;
        // A missing status stays null instead of throwing.
        if (status == null) {
            mappedStatus = null;
        } else {
            switch (status) {
                case Active:
                    mappedStatus = Wallet.Status.Active;
                    break;
                case Inactive:
                    mappedStatus = Wallet.Status.Inactive;
                    break;
                // Any response status other than Active or Inactive throws
                // NoWhenBranchMatchedException, so a new constant there must also be added to this
                // switch.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        String substatus = wallet.getSubstatus();
        String created = wallet.getCreated();
        Double balance = wallet.getBalance();
        Double lockedAmount = wallet.getLockedAmount();
        Double availableForWithdrawAmount = wallet.getAvailableForWithdrawAmount();
        Boolean enable = wallet.getEnable();
        String partnership = wallet.getPartnership();
        Double pendingDepositAmount = wallet.getPendingDepositAmount();
        return new Wallet(uuid, reference, upperCurrency, mappedStatus, substatus, created, balance, lockedAmount,
                availableForWithdrawAmount, enable, partnership, pendingDepositAmount);
    }

    @NotNull
    public static final Wallet toDomain(@NotNull WalletEntity entity) {
        String currency = entity.getCurrency();
        // The entity's status is handed straight to the domain constructor with no translation,
        // unlike the response path.
        return new Wallet(entity.getUuid(), entity.getReference(),
                currency != null ? currency.toUpperCase(Locale.ROOT) : null, entity.getStatus(),
                entity.getSubStatus(), entity.getCreated(), entity.getBalance(), entity.getLockedAmount(),
                entity.getAvailableForWithdrawAmount(), entity.getEnable(), entity.getPartnership(),
                entity.getPendingDepositAmount());
    }

    @NotNull
    public static final WalletEntity toEntity(@NotNull Wallet wallet) {
        String currency = wallet.getCurrency();
        // Upper-casing again on the way to storage means an entity always holds an upper-case
        // currency, even if the domain Wallet was built elsewhere with lower case.
        return new WalletEntity(wallet.getUuid(), wallet.getReference(),
                currency != null ? currency.toUpperCase(Locale.ROOT) : null,
                wallet.getStatus(), wallet.getSubStatus(), wallet.getCreated(), wallet.getBalance(),
                wallet.getLockedAmount(), wallet.getAvailableForWithdrawAmount(), wallet.getEnable(),
                wallet.getPartnership(), wallet.getPendingDepositAmount());
    }
}

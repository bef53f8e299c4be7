/*
 * Converts a profile Wallet into a TransferAccount by copying four of the wallet's values.
 */
package profile.util;

import com.pelmemex.direct.temp_base.data.model.TransferAccount;
import com.pelmemex.feature.profile.domain.models.Wallet;

import org.jetbrains.annotations.NotNull;

public abstract class WalletMapperKt {
    @NotNull
    public static final TransferAccount toTransferAccount(@NotNull Wallet $this$toTransferAccount) {
        // Only uuid, reference, currency and balance come from the wallet; every other constructor
        // argument is a fixed null or constant.
        return new TransferAccount(
            $this$toTransferAccount.getUuid(), $this$toTransferAccount.getReference(),
            $this$toTransferAccount.getCurrency(), $this$toTransferAccount.getBalance(), null, null,
            null, null, 240, null
        );
    }
}

/*
 * Resolves the selected payout provider from saved state by reading the withdrawal variants and an
 * option index, then indexing into the variants' provider list.
 */
package app.withdrawal.state;

import androidx.lifecycle.SavedStateHandle;

import com.pelmemex.direct.data.PayoutProvider;
import com.pelmemex.direct.data.WithdrawalVariants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WithdrawalSavedStateKt {
    public static final PayoutProvider findSelectedProvider(SavedStateHandle handle) {
        // A missing variants key throws NullPointerException; a key present but holding null
        // instead reaches the ClassCastException below.
        if (!handle.contains("withdrawal variants")) {
            throw new NullPointerException();
        }
        Object obj = handle.get("withdrawal variants");
        if (obj != null) {
            WithdrawalVariants withdrawalVariants = (WithdrawalVariants) obj;
            // A missing or null option index yields null rather than an exception.
            Integer num = (Integer) handle.get("withdrawal option");
            if (num != null) {
                List<PayoutProvider> providers = withdrawalVariants.getPayoutOptions().getProviders();
                // With three providers, index 2 returns the third provider, while 3 or -1 return
                // null.
                if (num.intValue() >= 0 && num.intValue() <= CollectionsKt.getLastIndex(providers)) {
                    return providers.get(num.intValue());
                }
                return null;
            }
            return null;
        }
        throw new ClassCastException();
    }
}

/*
 * Builds the dropdown items for payment accounts, marking the one at index i as selected and
 * appending a footer item whose text comes from resources.
 */
package app.profile.payments;

import app.resources2.ResourceIds;

import app.ui.dropdown.SimpleDropdownItem;

import com.pelmemex.core.common.provider.ResourceProvider;
import com.pelmemex.feature.profile.domain.models.PaymentAccount;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import org.jetbrains.annotations.NotNull;

public abstract class PaymentAccountMapper {
    @NotNull
    public static final ImmutableList<SimpleDropdownItem> mapPaymentAccountsDropdownItems(@NotNull ResourceProvider resourceProvider, @NotNull List<PaymentAccount> list, int i) {
        List listPlus;
        // An empty list yields no items at all, not even the footer.
        if (list.isEmpty()) {
            listPlus = CollectionsKt.emptyList();
        } else {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int i2 = 0;
            for (Object next : iterable) {
                int i3 = i2 + 1;
                // Guards against index overflow when the iterable has more than Integer.MAX_VALUE
                // elements.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                PaymentAccount paymentAccount = (PaymentAccount) next;
                String reference = paymentAccount.getReference();
                // A null reference shows as an empty label; selection is by position, so with i =
                // 1 and accounts A, B, C only B is selected, and a negative or too-large i selects
                // none.
                arrayList.add(new SimpleDropdownItem(paymentAccount.getId(), reference == null ? "" : reference, i2 == i));
                i2 = i3;
            }
            // The footer has id footer and is never selected, so three accounts give four items.
            listPlus = CollectionsKt.plus((Collection) arrayList, (Object) new SimpleDropdownItem("footer", resourceProvider.getString(ResourceIds.paymentAccountsFooter), false));
        }
        return ExtensionsKt.toImmutableList(listPlus);
    }
}

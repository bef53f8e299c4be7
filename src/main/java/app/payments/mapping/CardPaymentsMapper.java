/*
 * Turns a list of payment methods into dropdown items for card payments, in the same order. Each
 * item copies the method's id and display name and is marked selected only when its position
 * equals selectedIndex.
 */
package app.payments.mapping;

import app.ui.dropdown.CardDropdownItem;

import com.pelmemex.direct.data.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a single static mapping function; it keeps no state.
 */
public abstract class CardPaymentsMapper {

    @NotNull
    public static final List<CardDropdownItem> mapPaymentMethodsToCardPaymentsIqDropdownItems(
            @NotNull List<? extends PaymentMethod> paymentMethods,
            int selectedIndex
    ) {
        final Iterable<? extends PaymentMethod> methods = (Iterable<? extends PaymentMethod>) paymentMethods;

        // A List is a Collection, so the capacity is its size; the default of 10 applies only to
        // non-collection iterables.
        ArrayList<CardDropdownItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(methods, 10));
        int index = 0;
        for (PaymentMethod paymentMethod : methods) {

            // The counter turns negative only after int overflow, past 2^31 - 1 items, and then
            // the Kotlin helper throws instead of producing wrong positions.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            String id = paymentMethod.getId();
            String displayName = paymentMethod.getDisplayName();

            // With three methods and selectedIndex 1, only the second item is selected; a negative
            // or out-of-range selectedIndex leaves every item unselected.
            destination.add(
                    new CardDropdownItem(id, displayName, index == selectedIndex)
            );
            index = index + 1;
        }

        return destination;
    }
}

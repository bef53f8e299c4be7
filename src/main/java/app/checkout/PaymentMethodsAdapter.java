/*
 * RecyclerView adapter for payment methods. Items are compared through
 * DiffCallbacks.PAYMENT_METHOD_ITEMS, and each new view holder inflates a NameItemBinding against
 * the parent and receives the shared theme and click handler.
 */
package app.checkout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import theme.ThemeConfig;

public final class PaymentMethodsAdapter extends ItemListAdapter {

    public final Function1 clickHandler;
    public final ThemeConfig style;

    public PaymentMethodsAdapter(final PaymentMethodClickHandler clickHandler, final ThemeConfig style) {
        super(DiffCallbacks.PAYMENT_METHOD_ITEMS);
        // The handler is kept as a Function1, and every holder gets this same instance.
        this.clickHandler = clickHandler;
        this.style = style;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup parent, final int viewType) {
        // The inflater comes from the parent's context, so the item view uses the theme of the
        // hosting screen.
        NameItemBinding viewBinding =
                NameItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new PaymentMethodViewHolder(viewBinding, style, clickHandler);
    }
}

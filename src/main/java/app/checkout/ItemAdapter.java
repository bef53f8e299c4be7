/*
 * Creates RecyclerView view holders for three kinds of list rows. Each kind inflates its own
 * binding from the parent's context. Every holder gets the shared listener and customization, and
 * payment rows also get the fg_2 factory. Item storage, binding and recycling are handled by
 * ItemListAdapter, whose getItemViewType supplies the viewType handled here.
 */
package app.checkout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.primer.android.internal.fg_2;

import theme.Customization;

/**
 * Adapter that creates different view holders based on view type integer.
 */
public final class ItemAdapter extends ItemListAdapter {

    /**
     * Passed only to payment item holders.
     */
    public final fg_2 itemFactory;
    public final PaymentItemListener itemListener;
    public final Customization customization;

    public ItemAdapter(fg_2 viewHolderFactory, PaymentItemListener listener, Customization customization) {
        // BankItemComparator.instance is passed to ItemListAdapter as the callback that runs when
        // the items list is replaced.
        super(BankItemComparator.instance);
        this.itemFactory = viewHolderFactory;
        this.itemListener = listener;
        this.customization = customization;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectionViewHolder holder;
        // viewType comes from each item's getType through ItemListAdapter.getItemViewType: 0 is a
        // payment item, 1 a section and 2 a status row.
        if (viewType == 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            holder = new PaymentItemViewHolder(ItemPaymentBinding.inflate(layoutInflater, parent), this.itemListener, this.customization, this.itemFactory);
        } else if (viewType == 1) {

            holder = new SectionViewHolder(ItemSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent), this.itemListener, this.customization);
        } else if (viewType == 2) {
            holder = new StatusViewHolder(PaymentStatusBinding.inflate(LayoutInflater.from(parent.getContext()), parent), this.itemListener, this.customization);
        } else {
            // Any other type, for example 3, fails here instead of returning a holder.
            throw new IllegalStateException("Invalid " + viewType + '.');
        }
        return holder;
    }
}

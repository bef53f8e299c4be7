/*
 * Holds the list items of a RecyclerView adapter in an observable property that is handed the
 * given callback, and answers the count, view type, binding and recycling from that list. Each
 * item must be an xg_2, because its getType decides the view type and the whole item is passed to
 * BaseViewHolder.bind. Each holder must be a BaseViewHolder, and it is reset when recycled. The
 * list starts empty.
 */
package app.checkout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.properties.Delegates;
import kotlin.reflect.KProperty;

/**
 * An adapter whose items are held in an observable property that receives the given change callback.
 */
public abstract class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * Holds one property reference for "items", used as the key for every get and set on the
     * observable property.
     */
    public static final KProperty[] delegatedProperties;

    /**
     * Initially the empty list, so getItemCount is 0 until setItems is called.
     */
    public final ObservableListProperty itemsProperty;

    public final List getItems2() {
        return (List) this.itemsProperty.getValue((Object) this, delegatedProperties[0]);
    }

    /**
     * Replacing the list goes through ObservableListProperty, which was built with this adapter
     * and the change callback.
     */
    public final void setItems(List list) {
        this.itemsProperty.setValue(this, delegatedProperties[0], list);
    }

    @Override
    public final int getItemCount() {
        // Reads the current list each time, so the count always matches the most recent setItems.
        return getItems2().size();
    }

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = PropertyReferences.mutableProperty(ItemListAdapter.class, "items", "getItems()Ljava/util/List;", 0);
        delegatedProperties = kPropertyArr;
    }

    public ItemListAdapter(Function2 onItemsChanged) {
        Delegates delegates = Delegates.INSTANCE;
        List emptyList = CollectionsKt.emptyList();
        this.itemsProperty = new ObservableListProperty(emptyList, this, onItemsChanged);
    }

    @Override
    public final int getItemViewType(int position) {
        // The item at this position must be an xg_2; its getType becomes the viewType passed to
        // onCreateViewHolder.
        return ((io.primer.android.internal.xg_2) getItems2().get(position)).getType();
    }

    /**
     * The holder must be a BaseViewHolder; it receives the item at the same position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind((io.primer.android.internal.xg_2) getItems2().get(position));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        BaseViewHolder holder2 = (BaseViewHolder) holder;
        // The superclass hook runs first, then the holder's own reset clears it for reuse.
        super.onViewRecycled(holder2);
        holder2.reset();
    }
}

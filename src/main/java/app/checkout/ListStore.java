/*
 * In-memory li_2 store. get emits the backing list as a single-value flow, and replaceAll clears
 * it and then refills it from the given list.
 */
package app.checkout;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class ListStore implements io.primer.android.internal.li_2 {
    public final ArrayList items = new ArrayList();

    @Override
    public final Flow get() {
        return kotlinx.coroutines.flow.FlowKt.flowOf(this.items);
    }

    public final void replaceAll(List list) {
        this.items.clear();
        this.items.addAll(list);
    }
}

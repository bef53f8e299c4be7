/*
 * Kotlin observable property holding a List. After each assignment it hands the old and new lists,
 * together with the adapter and listener, to DiffUtils.dispatchDiff.
 */
package app.checkout;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ObservableListProperty extends ObservableProperty {

    public final ItemListAdapter handler;
    public final Function2 listener;

    public ObservableListProperty(List initialList,
                                  ItemListAdapter handler,
                                  Function2 listener) {
        super(initialList);
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        List newValues = (List) newValue;
        List oldValues = (List) oldValue;

        // The old list goes before the new one, in the order afterChange receives them.
        DiffUtils.dispatchDiff(handler, oldValues, newValues, listener);
    }
}

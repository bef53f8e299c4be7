/*
 * Presents fromList through converter without copying it. Size and positions come from fromList,
 * and each iterator wraps fromList's own iterator.
 */
package app.inference;

import com.google.android.gms.internal.mlkit_vision_text_common.zzu;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

/** A list seen through converter: each element of fromList is handed out converted. */
final class ConvertingList extends AbstractSequentialList {
    final List fromList;
    final zzu converter;

    ConvertingList(List fromList, zzu converter) {
        // getClass() makes a null argument throw NullPointerException here rather than on first
        // use.
        fromList.getClass();
        this.fromList = fromList;
        converter.getClass();
        this.converter = converter;
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ConvertingListIterator(this, fromList.listIterator(index));
    }

    @Override
    public final int size() {
        return fromList.size();
    }
}

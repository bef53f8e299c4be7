package app.barcode;

import java.util.Arrays;

/** EntrySetView's list view: its first length entries, in their order. */
final class EntryList extends ImmutableList2 {
    EntryList(EntrySetView entrySet) {
        super(Arrays.copyOf(entrySet.entries, entrySet.length));
    }
}

package face.detector;

import java.util.List;
import java.util.Map;

/** The multimap behind a WrappedCollection: its map of key to values, and their count. */
abstract class StringFieldsParcel {
    final transient Map map;
    transient int totalSize;

    StringFieldsParcel(Map map) {
        this.map = map;
    }

    /** A live view of part of the list stored under key. */
    final List wrapSubList(Object key, List subList, WrappedCollection ancestor) {
        return new WrappedList(this, key, subList, ancestor);
    }
}

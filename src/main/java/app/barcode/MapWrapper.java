package app.barcode;

import java.util.Map;

/** A map that MapEntryCollection shows: it keeps the map that it wraps. */
class MapWrapper {
    final Map delegate;

    MapWrapper(Map delegate) {
        this.delegate = delegate;
    }
}

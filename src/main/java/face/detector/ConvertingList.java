package face.detector;

import java.util.AbstractSet;
import java.util.Map;

/** The set base of KeySetView: it holds the map whose keys it shows. */
abstract class ConvertingList extends AbstractSet {
    final Map map;

    ConvertingList(Map map) {
        map.getClass();
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }
}

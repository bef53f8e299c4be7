package face.detector;

import java.util.Set;

final class SetHashes {
    private SetHashes() {
    }

    /** A set's hash code as Set defines it: the sum of its elements' hash codes, a null counting 0. */
    static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}

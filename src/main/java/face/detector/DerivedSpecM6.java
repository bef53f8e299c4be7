/*
 * Subclass of LinkedEntry whose constructor discards its argument and always passes null to the
 * superclass constructor.
 */
package face.detector;

final class DerivedSpecM6 extends LinkedEntry {
    DerivedSpecM6(AbstractSpecL6 spec) {
        super(null);
    }
}

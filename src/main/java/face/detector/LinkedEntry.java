/*
 * Mutable singly linked node holding a String key, an Object value and a next link.
 */
package face.detector;

class LinkedEntry {
    String key;
    Object value;
    LinkedEntry next;

    LinkedEntry(LinkedEntryMarker spec) {
    }
}

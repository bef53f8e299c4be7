package face.detector;

/** The multimap whose key set KeySetView is: it counts the values under all its keys. */
abstract class MultiMapOwner {
    transient int totalSize;
}

package app.inference;

/** The multimap whose key set MultimapKeySet is: it counts the values under all its keys. */
abstract class MultimapBase {
    transient int totalSize;
}

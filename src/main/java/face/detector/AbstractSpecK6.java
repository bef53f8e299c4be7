package face.detector;

/**
 * Declares an empty abstract class with no fields, methods or constructor logic.
 */
abstract class AbstractSpecK6 {}

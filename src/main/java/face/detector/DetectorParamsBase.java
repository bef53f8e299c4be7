/*
 * Empty abstract base type with no members; it only gives its subclasses a shared supertype.
 */
package face.detector;

public abstract class DetectorParamsBase {}

/*
 * Declares an empty abstract class; it has no state and no methods.
 */
package face.detector;

public abstract class FaceContractBaseL5 {}

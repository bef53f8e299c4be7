/*
 * Empty abstract class typing FaceDetectorOptions' second constructor parameter, which
 * FaceOptionsBuilder passes as null.
 */
package face.detector;

public abstract class FaceContractBaseL0 {}

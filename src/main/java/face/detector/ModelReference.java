/*
 * Declares an abstract package-private base class with no members.
 */
package face.detector;

abstract class ModelReference {
}

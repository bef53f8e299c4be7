/*
 * Empty abstract base extended by the array builders; it holds no state or behavior.
 */
package face.detector;

abstract class AbstractArrayBuilderBase {
    AbstractArrayBuilderBase() {
    }
}

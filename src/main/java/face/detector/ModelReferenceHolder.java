/*
 * Declares a final class whose only constructor takes a ModelReference.
 */
package face.detector;

final class ModelReferenceHolder {

    ModelReferenceHolder(ModelReference modelReference) {
    }
}

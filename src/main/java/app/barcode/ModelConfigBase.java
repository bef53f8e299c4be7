/*
 * An empty abstract base type with no state and only a public no-argument constructor.
 */
package app.barcode;

public abstract class ModelConfigBase {

    public ModelConfigBase() {
    }
}

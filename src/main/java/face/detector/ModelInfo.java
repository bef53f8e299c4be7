/*
 * Describes a model by name, version and enabled flag. The static factory returns a
 * ModelInfoBuilder preset with the given name, enabled set to true and version set to 1.
 */
package face.detector;

public abstract class ModelInfo {
    public static ModelInfoBuilderBase create(String name) {
        ModelInfoBuilder modelInfoBuilder = new ModelInfoBuilder();
        modelInfoBuilder.setName(name);
        modelInfoBuilder.setEnabled(true);
        modelInfoBuilder.setVersion(1);
        return modelInfoBuilder;
    }

    public abstract int getVersion();

    public abstract String getName();

    public abstract boolean isEnabled();
}

/*
 * A mutable builder behind ModelInfoBuilderBase. Each setter stores its value and returns this, so
 * calls can chain. A field that is never set keeps its Java default: a null name, false, 0.
 */
package face.detector;

/** Holds the values that ModelInfo.create sets. */
final class ModelInfoBuilder extends ModelInfoBuilderBase {
    private String name;
    private boolean enabled;
    private int version;

    @Override
    public final ModelInfoBuilderBase setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public final ModelInfoBuilderBase setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public final ModelInfoBuilderBase setVersion(int version) {
        this.version = version;
        return this;
    }
}

package face.detector;

/** What ModelInfo.create hands back: a builder of a model's name, version and enabled flag. */
public abstract class ModelInfoBuilderBase {
    public abstract ModelInfoBuilderBase setName(String name);

    public abstract ModelInfoBuilderBase setEnabled(boolean enabled);

    public abstract ModelInfoBuilderBase setVersion(int version);
}

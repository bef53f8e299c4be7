/*
 * A fluent builder that collects optional model settings and returns itself from every setter so
 * calls can be chained. The build method hands the builder to the ModelOptions constructor. The
 * package-private static getters expose each field to same-package code without public accessors.
 * All fields start as null, and setters store whatever they receive.
 */
package app.barcode;

public final class ModelInfoBuilder {
    private String label;
    private String title;
    private Boolean enabled;
    private Integer maxCount;
    private Boolean debug;
    private Boolean verbose;
    private Integer timeout;
    private ImmutableList2 options;
    private String footer;
    private String subtitle;
    private String description;

    public final ModelInfoBuilder setLabel(String label) {
        this.label = label;
        return this;
    }
    public final ModelInfoBuilder setTitle(String title) {
        this.title = title;
        return this;
    }
    public final ModelInfoBuilder setMaxCount(Integer maxCount) {
        // Unboxing means a null argument throws NullPointerException. The mask clears the sign
        // bit, so negative values become non-negative. For example, -1 becomes 2147483647, and 5
        // stays 5.
        this.maxCount = maxCount & 0x7fffffff;
        return this;
    }
    public final ModelInfoBuilder setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
    public final ModelInfoBuilder setDebug(Boolean debug) {
        this.debug = debug;
        return this;
    }
    public final ModelInfoBuilder setVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }
    public final ModelInfoBuilder setOptions(ImmutableList2 options) {
        this.options = options;
        return this;
    }
    public final ModelInfoBuilder setFooter(String footer) {
        this.footer = footer;
        return this;
    }
    public final ModelInfoBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }
    public final ModelInfoBuilder setTimeoutMs(Integer timeout) {
        this.timeout = timeout;
        return this;
    }
    public final ModelInfoBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public final ModelOptions build() {
        // The builder itself is passed, not a snapshot of its fields.
        return new ModelOptions(this, null);
    }
    static ImmutableList2 getOptions(ModelInfoBuilder modelInfoBuilder) {
        return modelInfoBuilder.options;
    }
    static Boolean getEnabled(ModelInfoBuilder modelInfoBuilder) {
        return modelInfoBuilder.enabled;
    }
    static Boolean getDebug(ModelInfoBuilder modelInfoBuilder) {
        return modelInfoBuilder.debug;
    }
    static Boolean getVerbose(ModelInfoBuilder modelInfoBuilder) {
        return modelInfoBuilder.verbose;
    }
    static Integer getMaxCount(ModelInfoBuilder modelInfoBuilder) {
        return modelInfoBuilder.maxCount;
    }

    static Integer getTimeout(ModelInfoBuilder modelInfoBuilder) {
        return modelInfoBuilder.timeout;
    }
    static String getLabel(ModelInfoBuilder modelInfoBuilder) {
        return modelInfoBuilder.label;
    }
    static String getTitle(ModelInfoBuilder modelInfoBuilder) {
        return modelInfoBuilder.title;
    }
    static String getFooter(ModelInfoBuilder modelInfoBuilder) {
        return modelInfoBuilder.footer;
    }
    static String getSubtitle(ModelInfoBuilder modelInfoBuilder) {
        return modelInfoBuilder.subtitle;
    }
    static String getDescription(ModelInfoBuilder modelInfoBuilder) {
        return modelInfoBuilder.description;
    }
}

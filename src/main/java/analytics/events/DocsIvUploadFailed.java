/*
 * Event that passes "docs_IV_uplodfailed" to FxEvent; amplitudeName is never assigned, so
 * getAmplitude yields null.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class DocsIvUploadFailed extends FxEvent {
    public DocsIvUploadFailed() {
        super("docs_IV_uplodfailed");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}

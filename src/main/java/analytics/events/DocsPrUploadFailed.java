/*
 * Event that passes "docs_PR_uploadfailed" to FxEvent; amplitudeName is never assigned, so
 * getAmplitude yields null.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class DocsPrUploadFailed extends FxEvent {
    public DocsPrUploadFailed() {
        super("docs_PR_uploadfailed");
    }

    @Nullable
    private String amplitudeName;

    @Override
    @Nullable
    public String getAmplitude() {
        return this.amplitudeName;
    }
}

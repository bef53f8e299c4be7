/*
 * Event that passes "docs_PR_uploadsuc" to FxEvent; getAmplitude always returns the fixed text
 * "Verification: requested".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class DocsPrUploadSuccess extends FxEvent {
    public DocsPrUploadSuccess() {
        super("docs_PR_uploadsuc");
    }

    @NotNull
    private final String amplitudeName = "Verification: requested";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}

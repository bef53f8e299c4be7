/*
 * A singleton marker object with a private constructor whose toString returns a fixed
 * qualified-name string.
 */
package app.request;

import org.jetbrains.annotations.NotNull;

public final class NullRequestData {

    public static final NullRequestData INSTANCE = new NullRequestData();

    private NullRequestData() {
    }

    @Override
    @NotNull
    public String toString() {
        return "coil.request.NullRequestData";
    }
}

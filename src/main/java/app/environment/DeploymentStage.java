/*
 * Enumerates deployment stages, each with a string value read through getValue; the only constant,
 * STAGE, carries "stage", and getEntries returns a list of all constants built once from values().
 */
package app.environment;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum DeploymentStage {
    STAGE("stage");

    private static final EnumEntries<DeploymentStage> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DeploymentStage> getEntries() {
        return entries;
    }

    @NotNull
    private final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }

    DeploymentStage(String str) {
        this.value = str;
    }
}

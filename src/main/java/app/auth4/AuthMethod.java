/*
 * Declares three constants, AUTH, MFA_EMAIL and MFA_SMS, and exposes them through an EnumEntries
 * list built once from values() when the class loads.
 */
package app.auth4;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum AuthMethod {
    AUTH,
    MFA_EMAIL,
    MFA_SMS;

    private static final EnumEntries<AuthMethod> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AuthMethod> getEntries() {
        return entries;
    }

}

/*
 * Injectable wrapper that reads the language code from the LanguageSettings singleton on every
 * call rather than caching it.
 */
package app.language;

import javax.inject.Inject;

import app.locale.LanguageSettings;

import org.jetbrains.annotations.NotNull;

public final class LanguageCodeProvider {

    @Inject
    public LanguageCodeProvider() {
    }

    @NotNull
    public final String invoke() {
        return LanguageSettings.INSTANCE.getLanguageCode();
    }
}

/*
 * Tests strings against Android's Patterns.WEB_URL; matches() needs the whole string to match, so
 * a URL surrounded by other text fails.
 */
package app.locale;

import android.util.Patterns;

import com.pelmemex.core.common.provider.PatternValidator;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class WebUrlValidator implements PatternValidator {
    @Inject
    public WebUrlValidator() {
    }

    @Override
    public boolean isValid(@NotNull String value) {
        return Patterns.WEB_URL.matcher(value).matches();
    }
}

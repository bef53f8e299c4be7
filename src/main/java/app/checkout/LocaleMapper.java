/*
 * Maps a LocaleInfo response to a LocaleModel. It keeps the code, currency and format, and reduces
 * the locale to its language.
 */
package app.checkout;

public abstract class LocaleMapper {

    public static final LocaleModel toModel(LocaleInfo response) {
        return new LocaleModel(
                response.getCode(),
                response.getLocale().getLanguage(),
                response.getCurrency(),
                response.getFormat());
    }
}

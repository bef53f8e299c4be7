/*
 * Appends a language query parameter, chosen from the app's current language code, to a fixed
 * support chat address.
 */
package app.format;

import java.util.Locale;
import java.util.Map;

import app.locale.LanguageSettings;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the support chat URL with the language parameter of the current app language.
 */
public final class SupportUrlProvider {

    /**
     * Single shared instance; the constructor is private.
     */
    public static final SupportUrlProvider instance = new SupportUrlProvider();

    private static final Map languageSuffixes = MapsKt.mapOf(TuplesKt.to("EN", "?lang=en"), TuplesKt.to("ES", "?lang=es"), TuplesKt.to("RU", "?lang=ru"), TuplesKt.to("ID", "?lang=id"), TuplesKt.to("ZH", "?lang=zh"), TuplesKt.to("MS", "?lang=ms"), TuplesKt.to("PT", "?lang=pt"), TuplesKt.to("JA", "?lang=ja"), TuplesKt.to("TH", "?lang=th"), TuplesKt.to("TR", "?lang=tr"), TuplesKt.to("WT", "?lang=tw"), TuplesKt.to("VI", "?lang=vi"), TuplesKt.to("AR", "?lang=ar"));

    private SupportUrlProvider() {}

    @NotNull
    public final String getSupportUrl() {
        return "https://chat.conv.rs/YOUR_CONVERSABLE_CHAT_ID.html" + currentLanguageSuffix();
    }

    private final String currentLanguageSuffix() {
        String code = LanguageSettings.INSTANCE.getLanguageCode();
        // Uppercased with Locale.ROOT so the match ignores case and the device locale; "ru"
        // becomes "RU" and yields "?lang=ru".
        Object suffix = languageSuffixes.get(code.toUpperCase(Locale.ROOT));
        // Codes not in the map, such as "FR", fall back to the English parameter.
        return suffix != null ? (String) suffix : "?lang=en";
    }
}

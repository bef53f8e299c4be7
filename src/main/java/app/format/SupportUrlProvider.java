package app.format;

import java.util.Locale;
import java.util.Map;

import app.locale.LanguageSettings;

import kotlin.collections.MapsKt;

import pairs.PairUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the support chat URL with the language parameter of the current app language.
 */
public final class SupportUrlProvider {

    public static final SupportUrlProvider instance = new SupportUrlProvider();

    /**
     * Keys must stay upper case to match the lookup. The key WT yields lang=tw.
     */
    private static final Map languageSuffixes = MapsKt.mapOf(PairUtils.to("EN", "?lang=en"), PairUtils.to("ES", "?lang=es"), PairUtils.to("RU", "?lang=ru"), PairUtils.to("ID", "?lang=id"), PairUtils.to("ZH", "?lang=zh"), PairUtils.to("MS", "?lang=ms"), PairUtils.to("PT", "?lang=pt"), PairUtils.to("JA", "?lang=ja"), PairUtils.to("TH", "?lang=th"), PairUtils.to("TR", "?lang=tr"), PairUtils.to("WT", "?lang=tw"), PairUtils.to("VI", "?lang=vi"), PairUtils.to("AR", "?lang=ar"));

    private SupportUrlProvider() {}

    @NotNull
    public final String getSupportUrl() {
        return "https://chat.conv.rs/YOUR_CONVERSABLE_CHAT_ID.html" + currentLanguageSuffix();
    }

    private final String currentLanguageSuffix() {
        String code = LanguageSettings.INSTANCE.getLanguageCode();
        // Upper-casing with the root locale keeps the lookup the same under every default locale.
        // Any code not in the map falls back to English.
        Object suffix = languageSuffixes.get(code.toUpperCase(Locale.ROOT));
        return suffix != null ? (String) suffix : "?lang=en";
    }
}

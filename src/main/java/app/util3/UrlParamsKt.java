/*
 * Parses a URI's query string into a read-only map of decoded keys and values.
 * extractQueryParameters isolates the text after the first '?', and parseQuery splits it on '&'
 * and UTF-8 decodes each pair into a map builder. A null URI, a missing query and an unsupported
 * encoding each give an empty map.
 */
package app.util3;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public abstract class UrlParamsKt {

    @NotNull
    public static final Map<String, String> extractQueryParameters(@Nullable URI receiver) {
        if (receiver != null) {
            String url = receiver.toString();
            if (url != null) {
                try {
                    // Kotlin's Regex.split with limit 0 keeps trailing empty strings, unlike
                    // String.split, so the block below trims them by hand.
                    List<String> parts = new Regex("\\?").split(url, 0);
                    List<String> trimmedParts;
                    // drop trailing empty parts
                    trimmed: {
                        if (!parts.isEmpty()) {
                            ListIterator<String> iterator = parts.listIterator(parts.size());
                            while (iterator.hasPrevious()) {
                                if (iterator.previous().length() != 0) {
                                    trimmedParts = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                                    break trimmed;
                                }
                            }
                        }
                        trimmedParts = CollectionsKt.emptyList();
                    }
                    String[] split = trimmedParts.toArray(new String[0]);
                    // One part or fewer means nothing follows a '?'.
                    if (split.length <= 1) {
                        return MapsKt.emptyMap();
                    }
                    // Only the text between the first and any second '?' is parsed, so "x?a=1?b=2"
                    // yields a=1 alone.
                    return parseQuery(split[1]);
                } catch (UnsupportedEncodingException e) {
                    // An IllegalArgumentException from a malformed percent escape is not caught
                    // here and propagates.
                    Timber.Forest.d("Error on parsing url parameters: " + e);
                    return MapsKt.emptyMap();
                }
            }
        }
        return MapsKt.emptyMap();
    }

    private static final Map<String, String> parseQuery(String query) throws UnsupportedEncodingException {
        Map<String, String> queryPairs = MapsKt.createMapBuilder();
        // A trailing '&' is trimmed as above, but "a=1&&b=2" still stores key "" with a null
        // value.
        List<String> parts = new Regex("&").split(query, 0);
        List<String> trimmedParts;
        // drop trailing empty parts
        trimmed: {
            if (!parts.isEmpty()) {
                ListIterator<String> iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (iterator.previous().length() != 0) {
                        trimmedParts = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                        break trimmed;
                    }
                }
            }
            trimmedParts = CollectionsKt.emptyList();
        }

        for (String pair : trimmedParts.toArray(new String[0])) {
            // Limit 2 splits at the first '=' only, so "k=v=w" gives value "v=w".
            String[] split = new Regex("=").split(pair, 2).toArray(new String[0]);
            Charset charset = Charsets.UTF_8;
            String key = URLDecoder.decode(ArraysKt.first(split), charset.name());
            String value = null;
            String decoded;
            if (split.length > 1) {
                decoded = URLDecoder.decode(ArraysKt.last(split), charset.name());
            } else {
                decoded = null;
            }
            // A pair such as "k" or "k=" maps to null rather than "".
            if (decoded != null && decoded.length() != 0) {
                value = decoded;
            }
            // A repeated key keeps its last value.
            queryPairs.put(key, value);
        }

        return MapsKt.build(queryPairs);
    }
}

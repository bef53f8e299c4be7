/*
 * Wraps an HttpLoggingInterceptor so that requests whose URL matches any of the given patterns are
 * logged with headers only, while other requests keep full body logging. The constructor registers
 * the access token header for redaction on the wrapped logger. intercept lowers that logger's
 * level around a single call and then restores BODY.
 */
package com.ixrevan.sns.internal.core.data.network.interceptor;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Regex;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

public final class SelectiveLoggingInterceptor implements Interceptor {

    @NotNull
    public final HttpLoggingInterceptor loggingInterceptor;

    @NotNull
    public final List<Regex> bodySkipPatterns;

    /**
     * Redaction is set up once here, so the token header's value is masked in each line the
     * wrapped logger writes.
     */
    public SelectiveLoggingInterceptor(@NotNull HttpLoggingInterceptor loggingInterceptor, @NotNull List<Regex> list) {
        this.loggingInterceptor = loggingInterceptor;
        this.bodySkipPatterns = list;
        loggingInterceptor.redactHeader("X-Access-Token");
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        boolean skipBody;
        String url = chain.request().url().toString();
        // Patterns are checked only at BODY level; at any other level the call goes straight to
        // the wrapped logger with its level unchanged.
        if (this.loggingInterceptor.getLevel() == HttpLoggingInterceptor.Level.BODY) {
            List<Regex> list = this.bodySkipPatterns;
            if ((list instanceof Collection) && list.isEmpty()) {
                skipBody = false;
            } else {
                Iterator<Regex> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        skipBody = false;
                        break;
                    }
                    // containsMatchIn matches anywhere in the full URL string, query included, and
                    // the first match ends the scan.
                    if (it.next().containsMatchIn(url)) {
                        skipBody = true;
                        break;
                    }
                }
            }
            // Matching URLs are logged with headers only
            if (skipBody) {
                this.loggingInterceptor.level(HttpLoggingInterceptor.Level.HEADERS);
                // The finally block sets the level back to BODY even when the call throws, so
                // later requests are logged in full again.
                try {
                    return this.loggingInterceptor.intercept(chain);
                } finally {
                    this.loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
                }
            }
        }
        return this.loggingInterceptor.intercept(chain);
    }
}

/*
 * Glide key naming a remote image by URL, built from either a URL object or a non-empty string,
 * plus request headers. Equality and hashing use both the key string and the headers. The disk
 * cache digest uses only the key string, so the same URL with different headers maps to one disk
 * entry. toURL percent-encodes the string on first use and caches both the encoded string and the
 * parsed URL.
 */
package app.imageloader;

import com.bumptech.glide.util.Preconditions;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.Headers;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

public class UrlCacheKey implements Key {
    private String encodedUrl;
    private URL url;
    private final URL url2;
    private final String stringUrl;
    private final Headers headers;
    /**
     * Filled lazily; if two threads race here, both compute the same bytes.
     */
    private volatile byte[] cachedKeyBytes;
    /**
     * Zero means not yet computed, so a key whose real hash is zero is recomputed on every call.
     */
    private int cachedHash;

    public UrlCacheKey(URL url) {
        this(url, Headers.DEFAULT);
    }

    public UrlCacheKey(String stringUrl) {
        this(stringUrl, Headers.DEFAULT);
    }

    public UrlCacheKey(URL url, Headers headers) {
        this.url2 = Preconditions.checkNotNull(url);
        this.stringUrl = null;
        this.headers = Preconditions.checkNotNull(headers);
    }

    public UrlCacheKey(String stringUrl, Headers headers) {
        this.url2 = null;
        this.stringUrl = Preconditions.checkNotEmpty(stringUrl);
        this.headers = Preconditions.checkNotNull(headers);
    }

    public String getCacheKey() {
        // The constructors set exactly one of stringUrl and url2, so the string form is used
        // whenever it exists.
        return this.stringUrl != null ? this.stringUrl : Preconditions.checkNotNull(this.url2).toString();
    }

    private byte[] getCacheKeyBytes() {
        if (this.cachedKeyBytes == null) {
            this.cachedKeyBytes = getCacheKey().getBytes(Key.CHARSET);
        }

        return this.cachedKeyBytes;
    }

    public Map<String, String> getHeaders() {
        return this.headers.getHeaders();
    }

    private String encodeUrl() {
        if (TextUtils.isEmpty(this.encodedUrl)) {
            String unsafeStringUrl = this.stringUrl;
            if (TextUtils.isEmpty(unsafeStringUrl)) {
                unsafeStringUrl = Preconditions.checkNotNull(this.url2).toString();
            }

            // The allowed set includes '%', so existing sequences such as %20 pass through
            // unchanged, while spaces and other unlisted characters are encoded.
            this.encodedUrl = Uri.encode(unsafeStringUrl, "@#&=*+-_.,:!?()/~'%;$");
        }

        return this.encodedUrl;
    }

    /**
     * new URL throws MalformedURLException when the encoded string has no known protocol, and the
     * field then stays null for the next attempt.
     */
    private URL getUrl() throws MalformedURLException {
        if (this.url == null) {
            this.url = new URL(this.encodeUrl());
        }

        return this.url;
    }

    @Override
    public String toString() {
        return this.getCacheKey();
    }

    public URL toURL() throws MalformedURLException {
        return this.getUrl();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Headers are left out of the digest on purpose, unlike equals and hashCode.
        messageDigest.update(this.getCacheKeyBytes());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UrlCacheKey)) {
            return false;
        } else {
            UrlCacheKey other = (UrlCacheKey) o;
            return this.getCacheKey().equals(other.getCacheKey()) && this.headers.equals(other.headers);
        }
    }

    @Override
    public int hashCode() {
        if (this.cachedHash == 0) {
            this.cachedHash = this.getCacheKey().hashCode();
            this.cachedHash = 31 * this.cachedHash + this.headers.hashCode();
        }

        return this.cachedHash;
    }
}

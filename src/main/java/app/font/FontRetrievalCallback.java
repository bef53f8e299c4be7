package app.font;

import android.graphics.Typeface;

/**
 * Callback for being informed about font request results.
 */
public abstract class FontRetrievalCallback {
    /**
     * Called when the font has been retrieved.
     */
    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

    /**
     * Called when the font retrieval failed.
     *
     * @param reason the failure reason code
     */
    public abstract void onFontRetrievalFailed(int reason);
}

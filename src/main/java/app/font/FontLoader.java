/*
 * Reports a static flag, false by default, for whether fonts should load synchronously.
 */
package app.font;

public abstract class FontLoader {
    private static boolean loadSynchronously;

    public static boolean shouldLoadFontSynchronously() {
        return loadSynchronously;
    }
}

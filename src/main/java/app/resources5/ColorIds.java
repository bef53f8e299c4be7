/*
 * Holds one public, non-final static int color resource id, colorId.
 */
package app.resources5;

public abstract class ColorIds {
    
    public static int colorId = 2132018731;
    
}

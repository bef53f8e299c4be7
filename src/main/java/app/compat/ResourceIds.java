/*
 * Holds one public, non-final static int resource id named iconRes.
 */
package app.compat;

public abstract class ResourceIds {
    
    public static int iconRes = 2131231140;
    
}

/*
 * Holds one public static int resource id that is not final and so can be reassigned.
 */
package app.res;

public abstract class ResourceIds {

    public static int buttonLayoutResId = 2131364144; // 0x7f0a0930
}

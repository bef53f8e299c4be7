/*
 * Holds an app icon resource id in a public static field that is not final, so any code may
 * reassign it.
 */
package app.resources;

public abstract class AppIconResources {
    public static int iconResId = 2131232060;
}

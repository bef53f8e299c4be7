/*
 * Holds one integer resource identifier in a public static field.
 */
package app.resources3;

public abstract class ResourceIds {

    public static int contentId = 2131362307;
}

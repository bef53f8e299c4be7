/*
 * Holds one raw resource id as a literal: 2131558540, or 0x7F0D008C.
 */
package app.resources2;

public abstract class ResourceIdsRaw {
	public static int res_7f0d008c = 2131558540;
}

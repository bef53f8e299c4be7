/*
 * A single public static int plural id value, not final.
 */
package app.res.ids;

public abstract class PluralIds {
  public static int pluralIdLowerA = 2131820544;
}

/*
 * Four public static int id values; none is final, so any code may reassign them.
 */
package app.res.ids;

public abstract class AttrGroupIds {
  public static int attrGroupIdLowerA = 2130772020;

  public static int attrGroupIdLowerB = 2130772021;

  public static int attrGroupIdLowerC = 2130772022;

  public static int attrGroupIdLowerD = 2130772023;
}

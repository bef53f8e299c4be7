/*
 * Holds one public, non-final static int dimension resource id, dimenId.
 */
package app.resources5;

public abstract class DimenIds  {
    
    public static int dimenId = 2130969047;
    
}

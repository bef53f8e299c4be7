/*
 * Holds two public, non-final static int style resource ids, styleIdA and styleIdB.
 */
package app.ui3;

public abstract class StyleIds {
    
    public static int styleIdA = 2132017530;
    
    public static int styleIdB = 2132017554;
    
}

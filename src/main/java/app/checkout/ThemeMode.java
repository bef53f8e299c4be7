/*
 * The three theme modes available, in declaration order.
 */
package app.checkout;

public enum ThemeMode{
    COLORED,
    LIGHT,
    DARK
}

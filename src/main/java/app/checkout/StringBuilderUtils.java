/*
 * Appends a string and then a char to a builder, returning its full text.
 */
package app.checkout;

public abstract class StringBuilderUtils {

    public static String appendWithChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }
}

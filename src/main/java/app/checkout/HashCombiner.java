/*
 * Combines a string's hash code with two ints.
 */
package app.checkout;

public abstract class HashCombiner {

    public static int combineHash(String str, int field, int field2) {
        // Example: "ab" hashes to 3105, so fields 1 and 31 give (3105+1)*31 = 96286. Larger values
        // wrap on int overflow, and a null string throws NullPointerException.
        return (str.hashCode() + field) * field2;
    }
}

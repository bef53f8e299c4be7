/*
 * Provides isNullOrEmpty, which is true for null or a zero-length string but false for whitespace
 * such as a single space.
 */
package face.detector;

import java.util.logging.Logger;

abstract class Strings {
    private static final Logger LOGGER = Logger.getLogger(Strings.class.getName());
    private static final ModelReferenceHolder SENTINEL = new ModelReferenceHolder(null);

    static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}

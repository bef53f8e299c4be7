// Stand-in for the unserved 3-D Secure SDK's UI customization; written from the tree's callers only.
package com.albedor.threeds.sdk.infrastructure;

/** A customization's text colours. */
public interface TextColorConfig {
    HeadingTextColor headingTextColor();

    /** Hands out one colour set of a customization. */
    interface ValueProvider {
        HeadingTextColor values();
    }
}

// Stand-in for the unserved 3-D Secure SDK's UI customization; written from the tree's callers only.
package com.albedor.threeds.sdk.infrastructure;

/** The colour of a challenge screen's heading text. */
public final class HeadingTextColor {
}

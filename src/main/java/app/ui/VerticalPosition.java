/*
 * Three vertical placements, TOP, BOTTOM and NONE, with Kotlin's cached entries list.
 */
package app.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum VerticalPosition {
   TOP,
   BOTTOM,
   NONE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

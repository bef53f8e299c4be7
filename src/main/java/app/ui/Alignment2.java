/*
 * Three alignment values, START, CENTER and END, with Kotlin's cached entries list.
 */
package app.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Alignment2 {
   START,
   CENTER,
   END;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

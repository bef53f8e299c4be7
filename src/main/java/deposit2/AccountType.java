/*
 * Three account kinds, with their Kotlin entries list cached once from values().
 */
package deposit2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountType {
   BANK_ACCOUNT,
   NORIA_ACCOUNT,
   AGENT_ACCOUNT;

   private static final EnumEntries<AccountType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}

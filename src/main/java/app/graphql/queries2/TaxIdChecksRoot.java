/*
 * Lays out the Apollo compiled selection tree for a taxIdChecks field with no arguments: it
 * selects a list of countries to collect tax IDs from, a list of skip reasons and a w8BenRequired
 * flag. Each country in turn selects its code, its type and a list of validation pattern strings.
 * Child lists are built before the parent fields that take them, and get__root returns the
 * finished root list each time.
 */
package app.graphql.queries2;

import app.auth.StringType;
import app.auth.TaxCountryType;
import app.auth.TaxIdChecksType;
import app.auth.BooleanType;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class TaxIdChecksRoot {
    public static final TaxIdChecksRoot instance;
    private static final List rootSelections;
    private static final List taxIdCheckFields;
    private static final List countryFields;
    public static final int version;

    static {
        StringType.Companion companion2;
        instance = new TaxIdChecksRoot();
        // companion2 is assigned inside the first builder call and then reused for every later
        // string type, including skipTaxIdReasons in the next statement.
        countryFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("countryCode", (companion2 = StringType.Companion).getType()).build(), new CompiledField.Builder("countryType", companion2.getType()).build(), new CompiledField.Builder("taxIdValidationPattern", new CompiledListType(companion2.getType())).build()});

        taxIdCheckFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("collectTaxIdFromCountries", new CompiledListType(TaxCountryType.Companion.getType())).selections(countryFields).build(), new CompiledField.Builder("skipTaxIdReasons", new CompiledListType(companion2.getType())).build(), new CompiledField.Builder("w8BenRequired", BooleanType.Companion.getType()).build()});
        rootSelections = CollectionsKt.listOf(new CompiledField.Builder("taxIdChecks", TaxIdChecksType.Companion.getType()).selections(taxIdCheckFields).build());
        version = 8;
    }

    private TaxIdChecksRoot() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return rootSelections;
    }
}

/*
 * Encodes the Apollo selection viewer → profile → tradingAccounts, a list of AccountType items
 * from which only uuid and login are read. The static block builds the item fields first and wraps
 * them level by level, and get__root returns the outer viewer list.
 */
package ec;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.api.schema.AccountType;
import app.api.schema.IntScalarType;
import app.api.schema.ProfileType;
import app.api.schema.StringScalarType;
import app.api.schema.ViewerType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ViewerTradingAccountsRoot {
    public static final ViewerTradingAccountsRoot INSTANCE = new ViewerTradingAccountsRoot();
    private static final List<CompiledField> profileField;
    private static final List<CompiledField> tradingAccountFields;
    private static final List<CompiledField> tradingAccountsField;
    private static final List<CompiledSelection> viewerField;

    @NotNull
    public final List<CompiledSelection> get__root() {
        return viewerField;
    }

    private ViewerTradingAccountsRoot() {
    }

    static {
        // login is an IntScalarType here, while uuid is a string scalar rather than IdScalarType;
        // both are nullable.
        List<CompiledField> listOf = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("uuid", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("login", IntScalarType.Companion.getType()).build()});
        tradingAccountFields = listOf;
        // CompiledListType marks tradingAccounts as a list, so each account in it is read with the
        // two fields above; tradingAccountsField holds this level and profileField the profile
        // level that wraps it.
        List<CompiledField> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("tradingAccounts", new CompiledListType(AccountType.Companion.getType())).selections(listOf).build());
        tradingAccountsField = listOf2;
        List<CompiledField> listOf3 = CollectionsKt.listOf(new CompiledField.Builder("profile", ProfileType.Companion.getType()).selections(listOf2).build());
        profileField = listOf3;
        viewerField = CollectionsKt.listOf(new CompiledField.Builder("viewer", ViewerType.Companion.getType()).selections(listOf3).build());
    }
}

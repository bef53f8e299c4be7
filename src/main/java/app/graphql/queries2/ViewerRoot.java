/*
 * Builds the Apollo compiled selection tree that reads viewer, then profile, then settings, and
 * finally two account settings, technicalAnalysisSubscription and newsSubscription, each selecting
 * a boolean value. No field here takes arguments. The static block assembles the lists from the
 * leaves upward because each parent field receives its child list at build time. get__root returns
 * the root list, the same object on every call.
 */
package app.graphql.queries2;

import app.auth.AccountSettingWithBooleanValueType;
import app.auth.AccountSettingsType;
import app.auth.BooleanType;
import app.auth.ProfileType;
import app.auth.ViewerType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ViewerRoot {
    public static final ViewerRoot instance;
    private static final List rootSelections;
    private static final List valueFields;
    private static final List settingsFields;
    private static final List newsValueFields;
    private static final List subscriptionFields;
    private static final List profileFields;
    public static final int version;

    static {
        BooleanType.Companion companion2;
        instance = new ViewerRoot();
        // valueFields and newsValueFields hold identical single value selections; each
        // subscription field gets its own list.
        valueFields = CollectionsKt.listOf(new CompiledField.Builder("value", (companion2 = BooleanType.Companion).getType()).build());
        newsValueFields = CollectionsKt.listOf(new CompiledField.Builder("value", companion2.getType()).build());

        AccountSettingWithBooleanValueType.Companion companion1;
        // Both subscription fields share the account setting type stored in companion1 and differ
        // only in name and child list.
        subscriptionFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("technicalAnalysisSubscription", (companion1 = AccountSettingWithBooleanValueType.Companion).getType()).selections(valueFields).build(), new CompiledField.Builder("newsSubscription", companion1.getType()).selections(newsValueFields).build()});
        settingsFields = CollectionsKt.listOf(new CompiledField.Builder("settings", AccountSettingsType.Companion.getType()).selections(subscriptionFields).build());
        profileFields = CollectionsKt.listOf(new CompiledField.Builder("profile", ProfileType.Companion.getType()).selections(settingsFields).build());

        rootSelections = CollectionsKt.listOf(new CompiledField.Builder("viewer", ViewerType.Companion.getType()).selections(profileFields).build());
        version = 8;
    }

    private ViewerRoot() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return rootSelections;
    }
}

/*
 * Builds the compiled selection for updateProfileSettings, which takes the operation's input
 * variable and returns two subscription settings, each with a boolean value. Two separate value
 * lists are built, one per setting. They are combined into one list holding both settings, which
 * the root field wraps. get__root returns that root.
 */
package app.graphql.queries2;

import app.auth.AccountSettingBooleanUpdateResultType;
import app.auth.AccountSettingsUpdateOutputType;
import app.auth.BooleanType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class UpdateProfileSettingsMutation {
    @NotNull
    private static final List<CompiledSelection> __newsSubscription;
    @NotNull
    private static final List<CompiledSelection> __root;
    @NotNull
    private static final List<CompiledSelection> __subscription;
    @NotNull
    private static final List<CompiledSelection> __technicalAnalysisSubscription;
    @NotNull
    public static final UpdateProfileSettingsMutation INSTANCE = new UpdateProfileSettingsMutation();
    public static final int $stable = 8;

    static {
        // Each setting gets its own value list, even though both contain the same single field.
        // The lists are built separately and stored in separate fields.
        List __technicalAnalysisSubscription2 = CollectionsKt.listOf(new CompiledField.Builder("value", BooleanType.Companion.getType()).build());
        __technicalAnalysisSubscription = __technicalAnalysisSubscription2;
        List __newsSubscription2 = CollectionsKt.listOf(new CompiledField.Builder("value", BooleanType.Companion.getType()).build());
        __newsSubscription = __newsSubscription2;
        // Both settings use AccountSettingBooleanUpdateResultType. Their order in the array is
        // technicalAnalysisSubscription, then newsSubscription.
        List __subscription2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("technicalAnalysisSubscription", AccountSettingBooleanUpdateResultType.Companion.getType()).selections(__technicalAnalysisSubscription2).build(), new CompiledField.Builder("newsSubscription", AccountSettingBooleanUpdateResultType.Companion.getType()).selections(__newsSubscription2).build()});
        __subscription = __subscription2;
        // The local is named after the field but stored in __root, which is what get__root
        // returns.
        List __updateProfileSettings = CollectionsKt.listOf(new CompiledField.Builder("updateProfileSettings", AccountSettingsUpdateOutputType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(__subscription2).build());
        __root = __updateProfileSettings;
    }

    private UpdateProfileSettingsMutation() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}

/*
 * Holds four shared composable lambdas for the placeholder, loading, content and search lambda
 * singletons. Each is wrapped once through composableLambdaInstance with a fixed key, so callers
 * reuse one instance instead of allocating a new one per composition.
 */
package app.fund;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class GroupsComposableSingletons {
    public static final GroupsComposableSingletons INSTANCE = new GroupsComposableSingletons();

    public static Function2 emptyGroups = ComposableLambdaKt.composableLambdaInstance(-1722144231, false, PlaceholderLambda.INSTANCE);

    public static Function2 loadingGroups = ComposableLambdaKt.composableLambdaInstance(1870445943, false, LoadingLambda.INSTANCE);

    public static Function2 contentGroups = ComposableLambdaKt.composableLambdaInstance(1039767145, false, ContentLambda.INSTANCE);

    public static Function2 searchGroups = ComposableLambdaKt.composableLambdaInstance(-1469631733, false, SearchLambda.INSTANCE);

    /**
     * Exposes only the empty-groups lambda; the other three are reached through their public
     * static fields.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$presentation_release() {
        return emptyGroups;
    }
}

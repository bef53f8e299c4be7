/*
 * Describes the acceptRegulatoryDisclaimers mutation as a tree of Apollo compiled fields: the root
 * field, its fixed input argument, and the nested selection down to the accepted flag. The static
 * block builds the tree from the bottom up, so each parent can take the child list that is already
 * built. get__root hands out the top list through the single INSTANCE.
 */
package app.graphql.queries2;

import app.auth.BooleanType;
import app.auth.RegulatoryDisclaimersType;
import app.auth.SignedAcknowledgementForSpanishType;
import kotlin.TuplesKt;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AcceptRegulatoryDisclaimersMutation2 {
    @NotNull
    private static final List<CompiledSelection> __acceptRegulatoryDisclaimers;
    @NotNull
    private static final List<CompiledSelection> __accepted;
    @NotNull
    private static final List<CompiledSelection> __signedAcknowledgementForSpanish;
    @NotNull
    public static final AcceptRegulatoryDisclaimersMutation2 INSTANCE = new AcceptRegulatoryDisclaimersMutation2();
    public static final int $stable = 8;

    static {
        // accepted is the only leaf and goes through CompiledNotNullType; the wrapping
        // signedAcknowledgementForSpanish object does not.
        List __accepted2 = CollectionsKt.listOf(new CompiledField.Builder("accepted", new CompiledNotNullType(BooleanType.Companion.getType())).build());
        __accepted = __accepted2;
        List __signedAcknowledgementForSpanish2 = CollectionsKt.listOf(new CompiledField.Builder("signedAcknowledgementForSpanish", SignedAcknowledgementForSpanishType.Companion.getType()).selections(__accepted2).build());
        __signedAcknowledgementForSpanish = __signedAcknowledgementForSpanish2;
        // The input argument is a literal map with signedAcknowledgementForSpanish set to true,
        // not a CompiledVariable. This selection therefore needs no operation variables, and the
        // value sent is always true.
        List __acceptRegulatoryDisclaimers2 = CollectionsKt.listOf(new CompiledField.Builder("acceptRegulatoryDisclaimers", RegulatoryDisclaimersType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", MapsKt.mapOf(TuplesKt.to("signedAcknowledgementForSpanish", Boolean.TRUE))).build())).selections(__signedAcknowledgementForSpanish2).build());
        __acceptRegulatoryDisclaimers = __acceptRegulatoryDisclaimers2;
    }

    private AcceptRegulatoryDisclaimersMutation2() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __acceptRegulatoryDisclaimers;
    }
}

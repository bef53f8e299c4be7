package app.profile;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;

import app.profile2.ProfileType;
import app.profile2.ScalarType;
import app.profile2.ViewerType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * GraphQL selections of the query that fetches the viewer's profile information
 */
public final class ViewerProfileQuery {
    /**
     * The single instance holds no state, and every selection is static.
     */
    public static final ViewerProfileQuery instance = new ViewerProfileQuery();
    /**
     * Scalar fields selected under viewer.profile. Each name must match its schema field exactly.
     * nationalityOther, joinReason, knowledgeMap, becomeProTrader and scbKnowledgeQuestion2 are
     * wrapped as lists, so each can hold several scalar values, while every other entry holds one.
     */
    private static final List profileFields = CollectionsKt.listOf(
        new CompiledField.Builder("authority", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("country", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("firstName", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("lastName", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("nationality", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("nationalityOther", new CompiledListType(ScalarType.Companion.getType())).build(),
        new CompiledField.Builder("birthDate", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("phone", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("street", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("postcode", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("city", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("employmentStatus", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("industry", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("industryOther", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("employmentPosition", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("educationLevel", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("annualIncome", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("netWorth", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("sourceIncome", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("sourceIncomeOther", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("anticipatedDeposit", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("fundsOriginCountry", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("potentialInsiders", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("joinReason", new CompiledListType(ScalarType.Companion.getType())).build(),
        new CompiledField.Builder("usTaxPayer", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("taxCode", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("fxCfdHasTradingExperience", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("fxCfdYearsExperience", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("fxCfdTradesLastYear", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("tradeQuestion1", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("knowledgeQuestion1", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("knowledgeQuestion2", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("knowledgeQuestion3", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("knowledgeQuestion5", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("knowledgeQuestion6", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("knowledgeMap", new CompiledListType(ScalarType.Companion.getType())).build(),
        new CompiledField.Builder("riskQuestion1", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("professionalClient", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("leveragedProductExperience", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("leveragedProductExperienceOther", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("w9BenForm", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("moreThanOneNationality", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("fxCfdSimpleStatement", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("becomeProTrader", new CompiledListType(ScalarType.Companion.getType())).build(),
        new CompiledField.Builder("becomeRetailAcknowledgment", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("scbKnowledgeQuestion1", ScalarType.Companion.getType()).build(),
        new CompiledField.Builder("scbKnowledgeQuestion2", new CompiledListType(ScalarType.Companion.getType())).build()
    );
    /**
     * Static fields initialize in textual order, so profileFields must stay above this list. Moved
     * below it, it would still be null and null would be passed into selections.
     */
    private static final List viewerSelections = CollectionsKt.listOf(
        new CompiledField.Builder("profile", ProfileType.Companion.getType())
            .selections(profileFields)
            .build()
    );
    /**
     * Top of the tree: viewer, then profile, then the fields above. This list wraps
     * viewerSelections, so it too must come after it.
     */
    private static final List viewerRoot = CollectionsKt.listOf(
        new CompiledField.Builder("viewer", ViewerType.Companion.getType())
            .selections(viewerSelections)
            .build()
    );

    private ViewerProfileQuery() {}

    /**
     * Returns the same list built once at class load, so every caller shares it.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return viewerRoot;
    }
}

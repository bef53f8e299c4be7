package app.profile;

import com.apollographql.apollo3.api.g_2;
import com.apollographql.apollo3.api.h_2;
import com.apollographql.apollo3.api.l_2;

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
        new g_2.a_2("authority", ScalarType.Companion.getType()).build(),
        new g_2.a_2("country", ScalarType.Companion.getType()).build(),
        new g_2.a_2("firstName", ScalarType.Companion.getType()).build(),
        new g_2.a_2("lastName", ScalarType.Companion.getType()).build(),
        new g_2.a_2("nationality", ScalarType.Companion.getType()).build(),
        new g_2.a_2("nationalityOther", h_2._list(ScalarType.Companion.getType())).build(),
        new g_2.a_2("birthDate", ScalarType.Companion.getType()).build(),
        new g_2.a_2("phone", ScalarType.Companion.getType()).build(),
        new g_2.a_2("street", ScalarType.Companion.getType()).build(),
        new g_2.a_2("postcode", ScalarType.Companion.getType()).build(),
        new g_2.a_2("city", ScalarType.Companion.getType()).build(),
        new g_2.a_2("employmentStatus", ScalarType.Companion.getType()).build(),
        new g_2.a_2("industry", ScalarType.Companion.getType()).build(),
        new g_2.a_2("industryOther", ScalarType.Companion.getType()).build(),
        new g_2.a_2("employmentPosition", ScalarType.Companion.getType()).build(),
        new g_2.a_2("educationLevel", ScalarType.Companion.getType()).build(),
        new g_2.a_2("annualIncome", ScalarType.Companion.getType()).build(),
        new g_2.a_2("netWorth", ScalarType.Companion.getType()).build(),
        new g_2.a_2("sourceIncome", ScalarType.Companion.getType()).build(),
        new g_2.a_2("sourceIncomeOther", ScalarType.Companion.getType()).build(),
        new g_2.a_2("anticipatedDeposit", ScalarType.Companion.getType()).build(),
        new g_2.a_2("fundsOriginCountry", ScalarType.Companion.getType()).build(),
        new g_2.a_2("potentialInsiders", ScalarType.Companion.getType()).build(),
        new g_2.a_2("joinReason", h_2._list(ScalarType.Companion.getType())).build(),
        new g_2.a_2("usTaxPayer", ScalarType.Companion.getType()).build(),
        new g_2.a_2("taxCode", ScalarType.Companion.getType()).build(),
        new g_2.a_2("fxCfdHasTradingExperience", ScalarType.Companion.getType()).build(),
        new g_2.a_2("fxCfdYearsExperience", ScalarType.Companion.getType()).build(),
        new g_2.a_2("fxCfdTradesLastYear", ScalarType.Companion.getType()).build(),
        new g_2.a_2("tradeQuestion1", ScalarType.Companion.getType()).build(),
        new g_2.a_2("knowledgeQuestion1", ScalarType.Companion.getType()).build(),
        new g_2.a_2("knowledgeQuestion2", ScalarType.Companion.getType()).build(),
        new g_2.a_2("knowledgeQuestion3", ScalarType.Companion.getType()).build(),
        new g_2.a_2("knowledgeQuestion5", ScalarType.Companion.getType()).build(),
        new g_2.a_2("knowledgeQuestion6", ScalarType.Companion.getType()).build(),
        new g_2.a_2("knowledgeMap", h_2._list(ScalarType.Companion.getType())).build(),
        new g_2.a_2("riskQuestion1", ScalarType.Companion.getType()).build(),
        new g_2.a_2("professionalClient", ScalarType.Companion.getType()).build(),
        new g_2.a_2("leveragedProductExperience", ScalarType.Companion.getType()).build(),
        new g_2.a_2("leveragedProductExperienceOther", ScalarType.Companion.getType()).build(),
        new g_2.a_2("w9BenForm", ScalarType.Companion.getType()).build(),
        new g_2.a_2("moreThanOneNationality", ScalarType.Companion.getType()).build(),
        new g_2.a_2("fxCfdSimpleStatement", ScalarType.Companion.getType()).build(),
        new g_2.a_2("becomeProTrader", h_2._list(ScalarType.Companion.getType())).build(),
        new g_2.a_2("becomeRetailAcknowledgment", ScalarType.Companion.getType()).build(),
        new g_2.a_2("scbKnowledgeQuestion1", ScalarType.Companion.getType()).build(),
        new g_2.a_2("scbKnowledgeQuestion2", h_2._list(ScalarType.Companion.getType())).build()
    );
    /**
     * Static fields initialize in textual order, so profileFields must stay above this list. Moved
     * below it, it would still be null and null would be passed into selections.
     */
    private static final List viewerSelections = CollectionsKt.listOf(
        new g_2.a_2("profile", ProfileType.Companion.getType())
            .selections(profileFields)
            .build()
    );
    /**
     * Top of the tree: viewer, then profile, then the fields above. This list wraps
     * viewerSelections, so it too must come after it.
     */
    private static final List viewerRoot = CollectionsKt.listOf(
        new g_2.a_2("viewer", ViewerType.Companion.getType())
            .selections(viewerSelections)
            .build()
    );

    private ViewerProfileQuery() {}

    /**
     * Returns the same list built once at class load, so every caller shares it.
     */
    @NotNull
    public final List<l_2> get__root() {
        return viewerRoot;
    }
}

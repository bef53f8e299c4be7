/*
 * Describes the selections of a profile query as a fixed three-level tree: the root viewer field,
 * its profile field, and a flat list of profile attributes. The query takes no arguments or
 * variables, so the tree is the same for every request and is built once during class
 * initialization. get__root returns that tree, and the GraphQL response follows the same nesting,
 * with each value reached through viewer, then profile, then the attribute name.
 */
package app.profile;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;

import app.auth.ProfileType;
import app.auth.StringType;
import app.auth.ViewerType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * GraphQL selections of the query that fetches the viewer's profile information
 */
public final class ViewerProfileQuery {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final ViewerProfileQuery instance = new ViewerProfileQuery();
    /**
     * Forty-seven leaf fields, all typed with StringType: five are lists of strings
     * (nationalityOther, joinReason, knowledgeMap, becomeProTrader, scbKnowledgeQuestion2) and the
     * other forty-two are single strings. None has arguments or subselections. The server returns
     * only the fields named here, so a profile attribute not listed is absent from the response;
     * to read another one, add a builder entry here whose name and type match the server schema,
     * since an unknown field name fails GraphQL validation. Entry order only sets the order of the
     * fields in the request.
     */
    private static final List profileFields = CollectionsKt.listOf(
        new CompiledField.Builder("authority", StringType.Companion.getType()).build(),
        new CompiledField.Builder("country", StringType.Companion.getType()).build(),
        new CompiledField.Builder("firstName", StringType.Companion.getType()).build(),
        new CompiledField.Builder("lastName", StringType.Companion.getType()).build(),
        new CompiledField.Builder("nationality", StringType.Companion.getType()).build(),
        new CompiledField.Builder("nationalityOther", new CompiledListType(StringType.Companion.getType())).build(),
        new CompiledField.Builder("birthDate", StringType.Companion.getType()).build(),
        new CompiledField.Builder("phone", StringType.Companion.getType()).build(),
        new CompiledField.Builder("street", StringType.Companion.getType()).build(),
        new CompiledField.Builder("postcode", StringType.Companion.getType()).build(),
        new CompiledField.Builder("city", StringType.Companion.getType()).build(),
        new CompiledField.Builder("employmentStatus", StringType.Companion.getType()).build(),
        new CompiledField.Builder("industry", StringType.Companion.getType()).build(),
        new CompiledField.Builder("industryOther", StringType.Companion.getType()).build(),
        new CompiledField.Builder("employmentPosition", StringType.Companion.getType()).build(),
        new CompiledField.Builder("educationLevel", StringType.Companion.getType()).build(),
        new CompiledField.Builder("annualIncome", StringType.Companion.getType()).build(),
        new CompiledField.Builder("netWorth", StringType.Companion.getType()).build(),
        new CompiledField.Builder("sourceIncome", StringType.Companion.getType()).build(),
        new CompiledField.Builder("sourceIncomeOther", StringType.Companion.getType()).build(),
        new CompiledField.Builder("anticipatedDeposit", StringType.Companion.getType()).build(),
        new CompiledField.Builder("fundsOriginCountry", StringType.Companion.getType()).build(),
        new CompiledField.Builder("potentialInsiders", StringType.Companion.getType()).build(),
        new CompiledField.Builder("joinReason", new CompiledListType(StringType.Companion.getType())).build(),
        new CompiledField.Builder("usTaxPayer", StringType.Companion.getType()).build(),
        new CompiledField.Builder("taxCode", StringType.Companion.getType()).build(),
        new CompiledField.Builder("fxCfdHasTradingExperience", StringType.Companion.getType()).build(),
        new CompiledField.Builder("fxCfdYearsExperience", StringType.Companion.getType()).build(),
        new CompiledField.Builder("fxCfdTradesLastYear", StringType.Companion.getType()).build(),
        new CompiledField.Builder("tradeQuestion1", StringType.Companion.getType()).build(),
        new CompiledField.Builder("knowledgeQuestion1", StringType.Companion.getType()).build(),
        new CompiledField.Builder("knowledgeQuestion2", StringType.Companion.getType()).build(),
        new CompiledField.Builder("knowledgeQuestion3", StringType.Companion.getType()).build(),
        new CompiledField.Builder("knowledgeQuestion5", StringType.Companion.getType()).build(),
        new CompiledField.Builder("knowledgeQuestion6", StringType.Companion.getType()).build(),
        new CompiledField.Builder("knowledgeMap", new CompiledListType(StringType.Companion.getType())).build(),
        new CompiledField.Builder("riskQuestion1", StringType.Companion.getType()).build(),
        new CompiledField.Builder("professionalClient", StringType.Companion.getType()).build(),
        new CompiledField.Builder("leveragedProductExperience", StringType.Companion.getType()).build(),
        new CompiledField.Builder("leveragedProductExperienceOther", StringType.Companion.getType()).build(),
        new CompiledField.Builder("w9BenForm", StringType.Companion.getType()).build(),
        new CompiledField.Builder("moreThanOneNationality", StringType.Companion.getType()).build(),
        new CompiledField.Builder("fxCfdSimpleStatement", StringType.Companion.getType()).build(),
        new CompiledField.Builder("becomeProTrader", new CompiledListType(StringType.Companion.getType())).build(),
        new CompiledField.Builder("becomeRetailAcknowledgment", StringType.Companion.getType()).build(),
        new CompiledField.Builder("scbKnowledgeQuestion1", StringType.Companion.getType()).build(),
        new CompiledField.Builder("scbKnowledgeQuestion2", new CompiledListType(StringType.Companion.getType())).build()
    );
    /**
     * Wraps the attribute list under the profile field, which takes no arguments. Static fields
     * initialize top to bottom, so profileFields must be declared first; if it were moved below
     * this line, it would still be null here.
     */
    private static final List viewerSelections = CollectionsKt.listOf(
        new CompiledField.Builder("profile", ProfileType.Companion.getType())
            .selections(profileFields)
            .build()
    );
    /**
     * Top of the tree: viewer holds the profile selection, and viewerSelections must likewise be
     * declared before this list.
     */
    private static final List viewerRoot = CollectionsKt.listOf(
        new CompiledField.Builder("viewer", ViewerType.Companion.getType())
            .selections(viewerSelections)
            .build()
    );

    private ViewerProfileQuery() {}

    @NotNull
    public final List<CompiledSelection> get__root() {
        // Every call returns the one list built at class load, so all callers share it.
        return viewerRoot;
    }
}

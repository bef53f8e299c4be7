/*
 * Describes, as a prebuilt selection tree, the companyAccountDetails GraphQL field, which returns
 * a list and takes one argument, input, bound to the operation variable of that name. Each list
 * item gives a currency and a list of details, and each detail is a key and value pair.
 */
package graphql.queries;

import app.payments.graphql.CompanyAccountDetails2;
import app.payments.graphql.CompanyAccountsDetailsOutput;
import app.payments.graphql.StringScalar;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CompanyAccountDetailsQuery2 {

    public static final CompanyAccountDetailsQuery2 INSTANCE;

    private static final List<CompiledSelection> __root;

    private CompanyAccountDetailsQuery2() {
    }

    static {
        CompanyAccountDetailsQuery2 companyAccountDetailsQuery = new CompanyAccountDetailsQuery2();
        INSTANCE = companyAccountDetailsQuery;
        // Innermost level first. Each selection list must exist before the field that nests it is
        // built, so the lists are assembled bottom-up into listOf2 and then __root.
        List<CompiledField> listOf = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("key", StringScalar.Companion.getType()).build(), new CompiledField.Builder("value", StringScalar.Companion.getType()).build()});
        List<CompiledField> listOf2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("currency", StringScalar.Companion.getType()).build(), new CompiledField.Builder("details", new CompiledListType(CompanyAccountDetails2.Companion.getType())).selections(listOf).build()});
        // The root type is wrapped in CompiledListType, so the response field is read as an array
        // of account-detail objects rather than as one object.
        __root = CollectionsKt.listOf(new CompiledField.Builder("companyAccountDetails", new CompiledListType(CompanyAccountsDetailsOutput.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(listOf2).build());
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }

}

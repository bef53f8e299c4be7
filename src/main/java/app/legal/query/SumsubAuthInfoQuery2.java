/*
 * Describes the sumsubAuthInfo query as an Apollo compiled selection tree that reads a single
 * token. The static initializer builds the token list, nests it under sumsubAuthInfo and then
 * under the legalChecks root, and get__root returns that root.
 */
package app.legal.query;

import app.legal.LegalChecksType;
import app.legal.StringType;
import app.legal.SumsubAuthInfoResponseType;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class SumsubAuthInfoQuery2 {
  private static final List<CompiledSelection> tokenFields;

  private static final List<CompiledSelection> sumsubAuthInfoFields;

  private static final List<CompiledSelection> rootFields;

  public static final SumsubAuthInfoQuery2 INSTANCE = new SumsubAuthInfoQuery2();

  private SumsubAuthInfoQuery2() {
  }

  static {
    // The token is a non-null String.
    tokenFields = CollectionsKt.listOf(new CompiledField.Builder("token", new CompiledNotNullType(StringType.Companion.getType())).build());
    // The input argument is a literal empty map rather than a variable, so this query needs no
    // variables.
    sumsubAuthInfoFields = CollectionsKt.listOf(
       (new CompiledField.Builder("sumsubAuthInfo", new CompiledNotNullType(SumsubAuthInfoResponseType.Companion.getType())))
        .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", MapsKt.emptyMap()).build()))
        .selections(tokenFields).build());
    // The root uses the query type LegalChecksType, not the mutations type.
    rootFields = CollectionsKt.listOf((new CompiledField.Builder("legalChecks", LegalChecksType.Companion.getType()))
       .selections(sumsubAuthInfoFields).build());
  }

  @NotNull
  public final List<CompiledSelection> get__root() {
    return rootFields;
  }
}

/*
 * Describes the submitSumsubDocuments mutation as an Apollo compiled selection tree. The static
 * initializer nests a single result selection under the submit field and that under the
 * legalChecks root, in that order, and get__root returns the root list.
 */
package app.legal.query;

import app.legal.LegalChecksMutationsType;
import app.legal.ResultStatus;
import app.legal.SubmitSumsubDocumentsResponseType;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SubmitSumsubDocumentsMutation {
  private static final List<CompiledSelection> resultFields;

  private static final List<CompiledSelection> submitFields;

  private static final List<CompiledSelection> rootFields;

  public static final SubmitSumsubDocumentsMutation INSTANCE = new SubmitSumsubDocumentsMutation();

  private SubmitSumsubDocumentsMutation() {
  }

  static {
    // Only the non-null result status is read back.
    resultFields = CollectionsKt.listOf(new CompiledField.Builder("result", new CompiledNotNullType(ResultStatus.Companion.getType())).build());
    // The response object is non-null, and its input argument comes from the operation variable
    // named input.
    submitFields = CollectionsKt.listOf(
      (new CompiledField.Builder("submitSumsubDocuments", new CompiledNotNullType(SubmitSumsubDocumentsResponseType.Companion.getType())))
        .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build()))
        .selections(resultFields).build());
    // The root legalChecks field is nullable and uses the mutations type.
    rootFields = CollectionsKt.listOf((new CompiledField.Builder("legalChecks", LegalChecksMutationsType.Companion.getType()))
        .selections(submitFields).build());
  }

  @NotNull
  public final List<CompiledSelection> get__root() {
    return rootFields;
  }
}

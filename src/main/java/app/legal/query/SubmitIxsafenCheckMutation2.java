/*
 * Describes the submitIxsafenCheck mutation as an Apollo compiled selection tree. The static
 * initializer builds resultFields, wraps it in the submit field with its input argument, then in
 * the legalChecks root, and get__root returns that root list.
 */
package app.legal.query;

import app.legal.LegalChecksMutationsType;
import app.legal.ResultStatus;
import app.legal.SubmitIxsafenCheckType;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Compiled selection tree for legalChecks.submitIxsafenCheck; the only data read back is the result
 * status.
 */
public final class SubmitIxsafenCheckMutation2 {
  private static final List<CompiledSelection> resultFields;

  private static final List<CompiledSelection> submitFields;

  private static final List<CompiledSelection> rootFields;

  public static final SubmitIxsafenCheckMutation2 INSTANCE = new SubmitIxsafenCheckMutation2();

  private SubmitIxsafenCheckMutation2() {
  }

  static {
    // result is non-null, as is the submitIxsafenCheck field holding it.
    resultFields = CollectionsKt.listOf(new CompiledField.Builder("result", new CompiledNotNullType(ResultStatus.Companion.getType())).build());
    // The input argument is bound to the operation variable named input, so its value comes from
    // the variables sent with each call rather than from this tree.
    submitFields = CollectionsKt.listOf(
      (new CompiledField.Builder("submitIxsafenCheck", new CompiledNotNullType(SubmitIxsafenCheckType.Companion.getType())))
      .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build()))
      .selections(resultFields).build());
    // The root legalChecks field is nullable and typed as the mutations type.
    rootFields = CollectionsKt.listOf((new CompiledField.Builder("legalChecks", LegalChecksMutationsType.Companion.getType()))
        .selections(submitFields).build());
  }

  @NotNull
  public final List<CompiledSelection> get__root() {
    return rootFields;
  }
}

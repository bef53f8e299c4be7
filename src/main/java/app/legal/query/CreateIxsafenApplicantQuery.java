/*
 * Describes the fields selected by the createIxsafenApplicant mutation as an Apollo compiled
 * selection tree. The static initializer builds the lists from the leaves up, so each list exists
 * before the field that nests it, and INSTANCE is the only instance because the constructor is
 * private.
 */
package app.legal.query;

import app.legal.LegalChecksMutationsType;
import app.legal.IxsafenApplicantType;
import app.legal.StringType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Compiled selection tree for legalChecks.createIxsafenApplicant; get__root returns the same list
 * on every call.
 */
public final class CreateIxsafenApplicantQuery {
  private static final List<CompiledSelection> applicantFields;

  private static final List<CompiledSelection> createApplicantFields;

  private static final List<CompiledSelection> rootFields;

  public static final CreateIxsafenApplicantQuery INSTANCE = new CreateIxsafenApplicantQuery();

  private CreateIxsafenApplicantQuery() {
  }

  static {
    StringType.Companion companion = StringType.Companion;
    // Neither applicantId nor ixsafenSdkToken is wrapped in CompiledNotNullType, so both may come
    // back null.
    applicantFields = CollectionsKt.listOf(new CompiledField.Builder("applicantId", companion.getType()).build(), new CompiledField.Builder("ixsafenSdkToken", companion.getType()).build());
    // createIxsafenApplicant takes no arguments here and is itself nullable.
    createApplicantFields = CollectionsKt.listOf((new CompiledField.Builder("createIxsafenApplicant", IxsafenApplicantType.Companion.getType())).selections(applicantFields).build());
    // The root legalChecks field uses the mutations type, which marks this tree as a mutation.
    rootFields = CollectionsKt.listOf((new CompiledField.Builder("legalChecks", LegalChecksMutationsType.Companion.getType())).selections(createApplicantFields).build());
  }

  @NotNull
  public final List<CompiledSelection> get__root() {
    return rootFields;
  }
}

/*
 * Describes a narrower legalChecks requirements query as an Apollo compiled selection tree that
 * reads only the requirement reasons. The static initializer builds the lists bottom-up, and
 * get__root hands out the final root list.
 */
package app.legal.query;

import app.legal.LegalCheckRequirementReason;
import app.legal.LegalChecksRequirementType;
import app.legal.LegalChecksRequirementsType;
import app.legal.LegalChecksType;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class LegalChecksRequirementsQuery {
  private static final List<CompiledSelection> poiReasonFields;

  private static final List<CompiledSelection> porReasonFields;

  private static final List<CompiledSelection> proofFields;

  private static final List<CompiledSelection> requirementsFields;

  private static final List<CompiledSelection> rootFields;

  public static final LegalChecksRequirementsQuery INSTANCE = new LegalChecksRequirementsQuery();

  private LegalChecksRequirementsQuery() {
  }

  static {
    // Only the nullable reason is selected; needToBeUploaded is not part of this query.
    poiReasonFields = CollectionsKt.listOf(new CompiledField.Builder("reason", LegalCheckRequirementReason.Companion.getType()).build());
    // Equal in content to poiReasonFields but built as a separate list.
    porReasonFields = CollectionsKt.listOf(new CompiledField.Builder("reason", LegalCheckRequirementReason.Companion.getType()).build());
    // poi and por are non-null, so both are expected in every requirements object.
    proofFields = CollectionsKt.listOf((new CompiledField.Builder("poi", new CompiledNotNullType(LegalChecksRequirementType.Companion.getType()))).selections(poiReasonFields).build(), (new CompiledField.Builder("por", new CompiledNotNullType(LegalChecksRequirementType.Companion.getType()))).selections(porReasonFields).build());
    // requirements itself is nullable.
    requirementsFields = CollectionsKt.listOf((new CompiledField.Builder("requirements", LegalChecksRequirementsType.Companion.getType())).selections(proofFields).build());
    rootFields = CollectionsKt.listOf((new CompiledField.Builder("legalChecks", LegalChecksType.Companion.getType())).selections(requirementsFields).build());
  }

  @NotNull
  public final List<CompiledSelection> get__root() {
    return rootFields;
  }
}

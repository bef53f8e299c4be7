/*
 * Describes the legalChecks config and requirements query as an Apollo compiled selection tree.
 * The static initializer builds leaf lists first, then the lists that nest them, ending with
 * rootFields, which get__root hands out. Each field's nullability comes from whether its type is
 * wrapped in CompiledNotNullType; the lists hold no per-call state.
 */
package app.legal.query;

import app.legal.BooleanType;
import app.legal.DocumentConfigurationType;
import app.legal.DocumentType2;
import app.legal.FacialSimilarity2;
import app.legal.LegalCheckRequirementReason;
import app.legal.LegalChecksRequirementType;
import app.legal.LegalChecksRequirementsType;
import app.legal.LegalChecksType;
import app.legal.ManualOptionsType;
import app.legal.IxsafenOptionsType;
import app.legal.OtherDocumentRequirementType;
import app.legal.SumsubOptionsType;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class LegalChecksConfigQuery {
  /**
   * Leaf selections for the three option groups; configFields nests them.
   */
  private static final List<CompiledSelection> ixsafenOptionsFields;

  private static final List<CompiledSelection> manualOptionsFields;

  private static final List<CompiledSelection> sumsubOptionsFields;

  private static final List<CompiledSelection> configFields;

  /**
   * Leaf selections for poi and por; requirementsFields nests them with othersFields.
   */
  private static final List<CompiledSelection> poiFields;

  private static final List<CompiledSelection> porFields;

  private static final List<CompiledSelection> othersFields;

  private static final List<CompiledSelection> requirementsFields;

  private static final List<CompiledSelection> legalCheckFields;

  private static final List<CompiledSelection> rootFields;

  public static final LegalChecksConfigQuery INSTANCE = new LegalChecksConfigQuery();

  private LegalChecksConfigQuery() {
  }

  static {
    // Shared companions reused as the Boolean and document-type element types in several fields
    // below.
    BooleanType.Companion companion = BooleanType.Companion;
    DocumentType2.Companion companion1 = DocumentType2.Companion;
    // Ixsafen documentTypes is a nullable list of non-null elements, while the manual and sumsub
    // lists below also allow null elements.
    ixsafenOptionsFields = CollectionsKt.listOf(new CompiledField.Builder("enabled", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("facialSimilarity", FacialSimilarity2.Companion.getType()).build(), new CompiledField.Builder("documentTypes", new CompiledListType(new CompiledNotNullType(companion1.getType()))).build());
    // Same shape as sumsubOptionsFields: a non-null enabled flag and a nullable list.
    manualOptionsFields = CollectionsKt.listOf(new CompiledField.Builder("enabled", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("documentTypes", new CompiledListType(companion1.getType())).build());
    sumsubOptionsFields = CollectionsKt.listOf(new CompiledField.Builder("enabled", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("documentTypes", new CompiledListType(companion1.getType())).build());
    // Each option group is nullable and selects its own leaf list, so the nested lists must
    // already be assigned.
    configFields = CollectionsKt.listOf((new CompiledField.Builder("ixsafenOptions", IxsafenOptionsType.Companion.getType())).selections(ixsafenOptionsFields).build(), (new CompiledField.Builder("manualOptions", ManualOptionsType.Companion.getType())).selections(manualOptionsFields).build(), (new CompiledField.Builder("sumsubOptions", SumsubOptionsType.Companion.getType())).selections(sumsubOptionsFields).build());
    // This non-null Boolean type is used only by poi's needToBeUploaded; por builds an equal one
    // inline.
    CompiledType compiledType = new CompiledNotNullType(companion.getType());
    LegalCheckRequirementReason.Companion companion2 = LegalCheckRequirementReason.Companion;
    // needToBeUploaded is non-null while reason stays nullable.
    poiFields = CollectionsKt.listOf(new CompiledField.Builder("needToBeUploaded", compiledType).build(), new CompiledField.Builder("reason", companion2.getType()).build());
    porFields = CollectionsKt.listOf(new CompiledField.Builder("needToBeUploaded", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("reason", companion2.getType()).build());
    // Each other-document entry selects only its non-null documentType.
    othersFields = CollectionsKt.listOf(new CompiledField.Builder("documentType", new CompiledNotNullType(companion1.getType())).build());
    // poi and por are non-null objects, and others is a non-null list whose elements are also
    // non-null.
    requirementsFields = CollectionsKt.listOf((new CompiledField.Builder("poi", new CompiledNotNullType(LegalChecksRequirementType.Companion.getType()))).selections(poiFields).build(), (new CompiledField.Builder("por", new CompiledNotNullType(LegalChecksRequirementType.Companion.getType()))).selections(porFields).build(), (new CompiledField.Builder("others", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(OtherDocumentRequirementType.Companion.getType()))))).selections(othersFields).build());
    // Both config and requirements are nullable, so either may be missing from a response.
    legalCheckFields = CollectionsKt.listOf(new CompiledField.Builder("config", DocumentConfigurationType.Companion.getType()).selections(configFields).build(), new CompiledField.Builder("requirements", LegalChecksRequirementsType.Companion.getType()).selections(requirementsFields).build());
    // The root legalChecks field is nullable and uses the query type.
    rootFields = CollectionsKt.listOf((new CompiledField.Builder("legalChecks", LegalChecksType.Companion.getType())).selections(legalCheckFields).build());
  }

  @NotNull
  public final List<CompiledSelection> get__root() {
    return rootFields;
  }
}

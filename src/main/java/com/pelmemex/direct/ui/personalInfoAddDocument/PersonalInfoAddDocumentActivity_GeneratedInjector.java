/*
 * Declares the method the activity component uses to inject a PersonalInfoAddDocumentActivity;
 * PersonalInfoAddDocumentActivityBase.inject casts its component to this interface and calls it.
 */
package com.pelmemex.direct.ui.personalInfoAddDocument;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PersonalInfoAddDocumentActivity.class
)
@GeneratedEntryPoint
public interface PersonalInfoAddDocumentActivity_GeneratedInjector {
  void injectPersonalInfoAddDocumentActivity(PersonalInfoAddDocumentActivity newPersonalInfoAddDocumentActivity);
}

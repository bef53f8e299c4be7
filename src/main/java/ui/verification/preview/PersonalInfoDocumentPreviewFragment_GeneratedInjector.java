/*
 * Hilt entry point, installed in the fragment component, through which
 * PersonalInfoDocumentPreviewFragment receives its injected members.
 */
package ui.verification.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PersonalInfoDocumentPreviewFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PersonalInfoDocumentPreviewFragment_GeneratedInjector {
    /**
     * Fills the given fragment's injected members.
     */
    void injectPersonalInfoDocumentPreviewFragment(PersonalInfoDocumentPreviewFragment personalInfoDocumentPreviewFragment);
}

/*
 * Offers Dagger a static hook that assigns a UriFileResolver to a DocumentPreviewFragment's
 * fileManager field, so the fragment receives its file resolver during member injection.
 */
package e9;

import com.pelmemex.direct.ui.verification.poi.DocumentPreviewFragment;

import app.data.UriFileResolver;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class DocumentPreviewFragmentInjector implements MembersInjector<DocumentPreviewFragment> {
  @InjectedFieldSignature("com.pelmemex.direct.ui.verification.poi.DocumentPreviewFragment.fileManager")
  public static void injectFileManager(DocumentPreviewFragment instance, UriFileResolver fileManager) {
    instance.fileManager = fileManager;
  }
}

/*
 * Derives the image document DAO from the given DirectDatabase via DatabaseModule; if the module
 * returns null, provision throws NullPointerException rather than injecting null.
 */
package app.di;

import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.direct.data.local.ImageDocumentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ImageDocumentsDaoFactory implements Factory<ImageDocumentDao> {
  public static ImageDocumentDao providesImageDocumentsDao$Direct_4_67_1_prodGlobalRelease(
      DirectDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesImageDocumentsDao$Direct_4_67_1_prodGlobalRelease(db));
  }
}

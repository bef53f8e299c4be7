/*
 * Holds a mutable static view id, set initially from the app's generated R resource class.
 */
package app.viewmodel;

import com.pelmemex.direct.R;

public abstract class ViewIds {
    public static int viewId = R.id.egoVisitTheMirror;
}

package app.viewtree

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * Makes the activity the view's lifecycle, view-model-store and saved-state owner, so compositions
 * hosted under the view find them.
 */
object ViewTreeOwners {
    fun set(view: View, activity: ComponentActivity) {
        view.setViewTreeLifecycleOwner(activity)
        view.setViewTreeViewModelStoreOwner(activity)
        view.setViewTreeSavedStateRegistryOwner(activity)
    }
}

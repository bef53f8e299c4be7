/*
 * Stand-in for AndroidViewBinding of androidx.compose.ui:ui-viewbinding, which no registry here
 * serves: inflates a view binding through AndroidView with the LayoutInflater of the context and
 * applies update to it on each recomposition. Only the overload the app calls.
 */
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val bindingHolder = remember { arrayOfNulls<ViewBinding>(1) }
    AndroidView(
        factory = { context ->
            val binding = factory(LayoutInflater.from(context), FrameLayout(context), false)
            bindingHolder[0] = binding
            binding.root
        },
        modifier = modifier,
        update = {
            @Suppress("UNCHECKED_CAST")
            (bindingHolder[0] as T).update()
        },
    )
}

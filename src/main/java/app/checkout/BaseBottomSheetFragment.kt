/*
 * Base fragment for screens shown inside a bottom sheet. It exposes a payment-methods view model
 * and a sheet controller, and both are created lazily on first access. It also lets subclasses set
 * the host sheet's BottomSheetBehavior state.
 */
package app.checkout

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.primer.android.internal.PaymentMethodsViewModel
import org.koin.mp.KoinPlatformTools

abstract class BaseBottomSheetFragment : Fragment(), io.primer.android.internal.DIComponent {
    /**
     * Resolved on first access. The store, creation extras and factory each come from a producer
     * given this fragment.
     */
    val viewModel: PaymentMethodsViewModel by createViewModelLazy(
        PaymentMethodsViewModel::class,
        ViewModelStoreProducer(this),
        CreationExtrasProducer(this),
        ViewModelFactoryProducer(this),
    )

    val sheetController by lazy(KoinPlatformTools.defaultLazyMode(), SheetControllerProvider(this))

    /**
     * Only acts when the parent fragment is a BottomSheetHost. The state is a BottomSheetBehavior
     * constant such as STATE_EXPANDED.
     */
    fun setBottomSheetState(state: Int) {
        // The behavior is attached to the layout params of the host fragment's container view.
        val bottomSheetBehavior =
            (parentFragment as? BottomSheetHost)?.let {
                ((it.view?.parent as View)
                    .layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?
            }
        bottomSheetBehavior?.run {
            this.state = state
        }
    }
}

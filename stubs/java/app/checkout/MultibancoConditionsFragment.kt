// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.primer.android.databinding.FragmentMultibancoConditionsBinding

/** The Multibanco payment's conditions screen: the layout that its binding inflates. */
class MultibancoConditionsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMultibancoConditionsBinding.inflate(inflater, container, false).root
}

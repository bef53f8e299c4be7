// Part of the card-checkout SDK that the tree does not hold (not served): written from its caller, FragmentSlot.
package app.checkout

import androidx.fragment.app.Fragment

/** The fragment whose child container (AppResources.id.container) shows a slot's fragment. */
open class ParentFragment : Fragment()

/*
 * Shows the account limit screen, whose only action is a support button that opens the support
 * screen through the router inherited from BaseFragment. The view binding is built from the
 * fragment's root view.
 */
package accountlimit

import android.view.View
import androidx.fragment.app.Fragment
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import databinding.AccountLimitExceedBinding
import app.di2.AppScreens
import view.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding

class AccountLimitExceedFragment : BaseFragment(R.layout.account_limit_exceed) {

    private val binding by viewBinding(
        { fragment: Fragment -> AccountLimitExceedBinding.bind(fragment.requireView()) },
        emptyVbCallback(),
    )

    override fun initViews(view: View) {
        binding.btnSupport.setOnClickListener(::onSupportClick)
    }

    /**
     * Nothing on this screen is observed.
     */
    override fun bind() {
    }

    private fun onSupportClick(view: View) {
        router.navigateTo(AppScreens.Support())
    }
}

/*
 * Fragment that only shows a fixed placeholder layout, with no view setup and no bindings.
 */
package com.pelmemex.direct.ui.main.accounts

import android.view.View
import com.pelmemex.direct.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountsPlaceholderFragment : EmptyFragmentBase() {

  override val layoutRes: Int = R.layout.screen_accounts_placehold

  override fun initViews(view: View) {
  }

  override fun bind() {

  }
}

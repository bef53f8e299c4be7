/*
 * Lets the user choose which identity document to verify with, a passport, a driver licence or an
 * ID card, and opens that document's example screen through the router. It also adds an options
 * menu whose home item resets navigation to the main verification screen. bind observes nothing,
 * so all behaviour comes from the click listeners set in initViews and from the menu callbacks.
 */
package com.pelmemex.direct.ui.verification.poi

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import view.emptyVbCallback
import com.pelmemex.direct.ResourceIds
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.ResourceIdsOne
import com.pelmemex.direct.data.VerificationDocumentData
import app.ui.binding.GridItemBinding
import app.inject.verification.VerificationScreens

import dagger.hilt.android.AndroidEntryPoint

import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class DocumentSelectionFragment :
    IdentityVerificationFragmentBase(ResourceIds2.screenIdentityVerification) {

    private val binding by viewBinding(
        { fragment: Fragment -> GridItemBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    override fun bind() {}

    /**
     * Each row starts a different document flow. The licence and the ID card both begin with their
     * front-side values, and the passport uses Passport.
     */
    override fun initViews(view: View) = with(binding) {
        rowThree.setOnClickListener(::onPassportClick)
        rowTwo.setOnClickListener(::onDriverLicenceClick)
        rowOne.setOnClickListener(::onCardIdClick)
    }

    private fun onPassportClick(view: View) {
        router.navigateTo(VerificationScreens.DocumentExample(VerificationDocumentData.Passport))
    }

    private fun onDriverLicenceClick(view: View) {
        router.navigateTo(VerificationScreens.DocumentExample(VerificationDocumentData.DriverLicenceFront))
    }

    private fun onCardIdClick(view: View) {
        router.navigateTo(VerificationScreens.DocumentExample(VerificationDocumentData.CardIdFront))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(ResourceIdsOne.resId, menu)
    }

    /**
     * The home item replaces the screen chain with the main screen through newRootScreen instead
     * of pushing it, and returns true to mark the item handled. Any other item falls through to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == ResourceIds.homeMenuItem) {
            router.newRootScreen(VerificationScreens.Main())
            true
        } else {
            super.onOptionsItemSelected(item)
        }
}

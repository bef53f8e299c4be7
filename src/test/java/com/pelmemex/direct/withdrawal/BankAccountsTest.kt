/*
 * Drives the bank-accounts screens under Robolectric against the stub server. Each test puts saved
 * accounts into the user's server data, opens the list, works the list or the add/edit form, and
 * then reads the server data back to see what the app sent. openList signs in, launches the app
 * and clicks through two views. shown treats the last visible fragment as the screen in front.
 * rows lays the RecyclerView out by hand so its row views exist before their texts are read or a
 * row is clicked. The server must be running and reset before sign-in, which is why start runs
 * before each test.
 */
package com.pelmemex.direct.withdrawal

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.resources2.ResourceIds
import com.google.android.material.textfield.TextInputLayout
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.core.BaseActivity
import com.pelmemex.direct.ui.main.wallet.bankaccount.add.BankAccountAddFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server
import wallet.bankaccount.list.BankAccountListFragment

/** The bank accounts that withdrawals pay out to: the list (AppScreens.BankAccountList, from the More tab's profile details) and adding one (its add button). */
@RunWith(RobolectricTestRunner::class)
class BankAccountsTest {

    /**
     * Runs before every test, so each test begins by calling reset and then puts in the accounts
     * it needs.
     */
    @Before
    fun start() {
        Server.ensureRunning()
        Server.reset()
    }

    /**
     * Sign-in comes before launch so the launched screens belong to that user; the last activity
     * that is not finishing is the main screen, and the cast fails the test if it is not a
     * BaseActivity.
     */
    private fun openList(): FragmentActivity {
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as BaseActivity
        // The More tab's profile details row (layout8), then its bank accounts button.
        StartProgram.click(main.window.decorView, "tabMore")
        for (id in listOf(R.id.layout8, R.id.bankAccountsButton)) {
            // Waits at most 25 idle passes for the view to show. The click below runs either way,
            // so a view that never appears fails at the click rather than hanging.
            repeat(25) { if (main.findViewById<View>(id)?.isShown != true) StartProgram.idle() }
            main.findViewById<View>(id).performClick()
            StartProgram.idle()
        }
        return main
    }

    /**
     * Throws if no fragment is visible. The tests compare its type after each navigation to learn
     * which screen opened.
     */
    private fun FragmentActivity.shown(): Fragment = supportFragmentManager.fragments.last { it.isVisible }

    /** The rows of the shown list, laid out as the screen does. */
    private fun rows(main: FragmentActivity): List<String> {
        // Measuring and laying out at a fixed exact size makes the RecyclerView create and bind
        // its row views. Before that childCount can be zero, which is why the edit test calls rows
        // before it clicks the first child.
        val list = main.shown().requireView().findViewById<RecyclerView>(R.id.accountsList)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Only rows that fit in the 1920-pixel height are read, and each row's visible texts are
        // flattened in order, so one saved account gives a one-element list.
        return (0 until list.childCount).flatMap { StartProgram.visibleTexts(list.getChildAt(it)) }
    }

    /**
     * Sets the field's text directly, without moving focus, so checks that run on focus change
     * need a separate requestFocus.
     */
    private fun Fragment.edit(id: Int, text: String) = requireView().findViewById<TextView>(id).setText(text)

    @Test
    fun listShowsTheSavedAccountsAndAddingOneSendsItToTheServer() {
        val saved = JsonObject().apply {
            addProperty("id", "7"); addProperty("status", "active"); addProperty("currency", "EUR"); addProperty("created", "2026-01-02T00:00:00Z")
            addProperty("accountName", "Ada Trader"); addProperty("accountNumberOrIban", "CY17002001280000001200527600")
            addProperty("swiftOrBic", "BCYPCY2NXXX"); addProperty("bankName", "Bank of Cyprus"); addProperty("bankAddress", "Nicosia"); addProperty("isEditable", true)
        }
        // JsonObject.add replaces any existing bankPaymentAccounts member; the !! fails the test
        // if the server has no such user.
        Server.state.userByEmail("trader@example.com")!!.data.add("bankPaymentAccounts", JsonArray().apply { add(saved) })
        val main = openList()
        // The fragment list is the failure message, so a wrong screen shows what was on the stack.
        assertTrue(main.supportFragmentManager.fragments.toString(), main.shown() is BankAccountListFragment)
        // A saved account shows only its bank name in the list.
        assertEquals(listOf("Bank of Cyprus"), rows(main))

        main.shown().requireView().findViewById<View>(R.id.addButton).performClick()
        StartProgram.idle()
        val add = main.shown()
        assertTrue(main.supportFragmentManager.fragments.toString(), add is BankAccountAddFragment)
        add.edit(R.id.etBankName, "Deutsche Bank")
        add.edit(R.id.etBankAddress, "Frankfurt")
        add.edit(R.id.etAccountName, "Ada Trader")
        add.edit(R.id.etCurrency, "EUR")
        add.edit(R.id.etAccountNumber, "DE89370400440532013000")
        add.edit(R.id.etSwift, "DEUTDEFFXXX")
        add.requireView().findViewById<View>(R.id.btnAddAccount).performClick()
        StartProgram.idle()

        // The server keeps the new account after the seeded one, which the order in the next
        // assertion relies on.
        val accounts = Server.state.userByEmail("trader@example.com")!!.data.getAsJsonArray("bankPaymentAccounts").map { it.asJsonObject }
        assertEquals(listOf("Bank of Cyprus", "Deutsche Bank"), accounts.map { it["bankName"].asString })
        assertEquals("DE89370400440532013000", accounts.last()["accountNumberOrIban"].asString)
        // A saved account closes the form, and the list shows it.
        assertTrue(main.shown() is BankAccountListFragment)
        assertEquals(listOf("Bank of Cyprus", "Deutsche Bank"), rows(main))
    }

    @Test
    fun tappingASavedAccountOpensItsFormAndSavingSendsTheChange() {
        val saved = JsonObject().apply {
            addProperty("id", "7"); addProperty("status", "active"); addProperty("currency", "EUR"); addProperty("created", "2026-01-02T00:00:00Z")
            addProperty("accountName", "Ada Trader"); addProperty("accountNumberOrIban", "CY17002001280000001200527600")
            addProperty("swiftOrBic", "BCYPCY2NXXX"); addProperty("bankName", "Bank of Cyprus"); addProperty("bankAddress", "Nicosia"); addProperty("isEditable", true)
        }
        Server.state.userByEmail("trader@example.com")!!.data.add("bankPaymentAccounts", JsonArray().apply { add(saved) })
        val main = openList()
        // Called only for its layout side effect, so that child 0 exists for the click below.
        rows(main)
        main.shown().requireView().findViewById<RecyclerView>(R.id.accountsList).getChildAt(0).performClick()
        StartProgram.idle()
        val edit = main.shown()
        assertTrue(main.supportFragmentManager.fragments.toString(), edit is BankAccountAddFragment)
        // The form opens filled with the tapped account's saved values.
        assertEquals("Bank of Cyprus", edit.requireView().findViewById<TextView>(R.id.etBankName).text.toString())
        edit.edit(R.id.etAccountName, "Ada Lovelace")
        edit.requireView().findViewById<View>(R.id.btnAddAccount).performClick()
        StartProgram.idle()

        // single() checks that saving an edit changes the existing account and adds no second one;
        // the bank name kept shows that fields left alone are sent unchanged.
        val account = Server.state.userByEmail("trader@example.com")!!.data.getAsJsonArray("bankPaymentAccounts").single().asJsonObject
        assertEquals("Ada Lovelace", account["accountName"].asString)
        assertEquals("Bank of Cyprus", account["bankName"].asString)
    }

    @Test
    fun anIbanThatFailsTheServersCheckShowsTheFormsMessage() {
        val main = openList()
        main.shown().requireView().findViewById<View>(R.id.addButton).performClick()
        StartProgram.idle()
        val add = main.shown()
        // The list is empty here because nothing was seeded, so the form is opened straight from
        // the add button.
        val number = add.requireView().findViewById<TextView>(R.id.etAccountNumber)
        // The lookup runs when the number field loses focus; the check digits of this IBAN are wrong.
        number.requestFocus()
        add.edit(R.id.etAccountNumber, "DE00370400440532013000")
        // The field's own format check runs once typing has paused (500 ms); then the user moves on.
        StartProgram.idle()
        // Moving focus to another field is what starts the server lookup for the number.
        add.requireView().findViewById<View>(R.id.etAccountName).requestFocus()
        val layout = add.requireView().findViewById<TextInputLayout>(R.id.tilAccountNumber)
        // Idles until the layout shows an error or 25 passes have gone, then compares it with the
        // resource text.
        repeat(25) { if (layout.error == null) StartProgram.idle() }
        assertEquals(main.getString(ResourceIds.errorInvalidIban), layout.error?.toString())
    }

    @Test
    fun anIbanAndABicOfAnyCountryAreTakenAndLookUpsWithoutBankDataKeepWhatTheUserTyped() {
        val main = openList()
        main.shown().requireView().findViewById<View>(R.id.addButton).performClick()
        StartProgram.idle()
        val add = main.shown()
        add.edit(R.id.etBankName, "BNP Paribas")
        add.edit(R.id.etBankAddress, "Paris")
        add.edit(R.id.etAccountName, "Ada Trader")
        add.edit(R.id.etCurrency, "EUR")
        // The SWIFT look-up runs once typing has paused; the server knows this bank by no data.
        add.edit(R.id.etSwift, "BNPAFRPPXXX")
        // Idles here so the SWIFT lookup finishes before the number field takes focus.
        StartProgram.idle()
        add.requireView().findViewById<TextView>(R.id.etAccountNumber).requestFocus()
        add.edit(R.id.etAccountNumber, "FR7630006000011234567890189")
        StartProgram.idle()
        add.requireView().findViewById<View>(R.id.etAccountName).requestFocus()
        // Three passes let both lookups answer before the errors and the fields are read.
        repeat(3) { StartProgram.idle() }
        assertEquals(null, add.requireView().findViewById<TextInputLayout>(R.id.tilAccountNumber).error)
        assertEquals(null, add.requireView().findViewById<TextInputLayout>(R.id.tilSwiftCode).error)
        // A lookup answer that carries no bank data leaves the typed bank name, address and SWIFT
        // as they were.
        assertEquals(listOf("BNP Paribas", "Paris", "BNPAFRPPXXX"),
            listOf(R.id.etBankName, R.id.etBankAddress, R.id.etSwift).map { add.requireView().findViewById<TextView>(it).text.toString() })
        add.requireView().findViewById<View>(R.id.btnAddAccount).performClick()
        StartProgram.idle()

        // The user had no saved accounts, so single() proves this save added exactly one.
        val account = Server.state.userByEmail("trader@example.com")!!.data.getAsJsonArray("bankPaymentAccounts").single().asJsonObject
        assertEquals(listOf("FR7630006000011234567890189", "BNP Paribas", "Paris", "BNPAFRPPXXX"),
            listOf("accountNumberOrIban", "bankName", "bankAddress", "swiftOrBic").map { account[it].asString })
    }
}

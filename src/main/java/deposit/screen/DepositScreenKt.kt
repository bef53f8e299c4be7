/*
 * Builds the Compose deposit screen for one payment provider. DepositScreen collects the view
 * model's state and shows either the generic amount and currency form or the openPayd
 * virtual-wallet panel, plus an optional native field list and an optional PaymentsIQ web view.
 * User actions are turned into DepositTea.Msg values sent through model.msg, or into direct calls
 * such as onAmountChange and deposit. The PaymentsIQ web view is obtained once through the
 * WebServerController, which may hand back a view it already holds, and is reloaded only when the
 * model reports that the URL must change. The remaining helpers format the deposit button label
 * and turn openPayd wallet data and routing-code keys into labelled pairs.
 */
package deposit.screen

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.fields.PaymentFieldsAdapter
import localweb.AssetWebViewClient
import localweb.WebServerController
import app.resources2.ResourceIds
import app.resources2.StringResources
import app.segmentcontrol.SegmentListUi
import app.segmentcontrol.SegmentedControl
import app.test.MATCH_PARENT
import app.test.safeClickable
import app.theme.FxTheme
import app.uikit.button.FxPrimaryButton
import app.uikit.image.FxIcon
import app.uikit.provider.ImageWithPlaceholder
import app.uikit.provider.buildIconPath
import app.uikit.scaffold.FxScaffold
import app.uikit.textfield.FxExposedDropdown
import app.uikit.textfield.FxSelectableDropdown
import app.uikit.textfield.FxTextField
import app.uikit.textfield.TextFieldLabel
import app.uikit.textfield.fxTextFieldColors
import app.topappbar.FxDepositTopAppBar
import app.util3.hasDecimalPlaces
import app.util3.isZero
import util.equalsIgnoresCase
import app.webview.setOnMessageListener
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.direct.data.PaymentMethod
import com.pelmemex.direct.ui.main.wallet.deposit.DepositTea
import com.pelmemex.direct.ui.main.wallet.deposit.DepositViewModel
import com.pelmemex.feature.payment_providers.domain.models.CurrencySettings
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.payment_providers.domain.models.VirtualWalletFields
import com.pelmemex.feature.payment_providers.domain.models.VirtualWalletType
import deposit.presentation.DepositAmountCurrencyFields
import deposit.presentation.WillBeDepositedTextField
import deposit.presentation.updateAmountInAccountCurrency
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import ui.shimmer.PlaceholderBox

/**
 * Formats amounts that have a fractional part, with fixed US symbols so the output is the same on
 * any device locale, e.g. 1234.5 becomes "1,234.50".
 */
private val formatWithDecimals = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))

/**
 * Formats whole amounts with grouping and no fraction, e.g. 1500 becomes "1,500".
 */
private val formatWholeNumber = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))

/**
 * Draws nothing for an empty list. Otherwise it lays out a 220dp row of badge images whose paths
 * come from buildIconPath with the current dark-theme flag. The index in each tag lets tests
 * address a single icon.
 */
@Composable
fun CertificateList(
  modifier: Modifier = Modifier,
  list: ImmutableList<String> = persistentListOf()
) {
  if (list.isNotEmpty()) {
    Row(
      modifier = modifier.width(220.dp),
      horizontalArrangement = Arrangement.SpaceAround,
      verticalAlignment = Alignment.Top
    ) {
      list.forEachIndexed { i, icon ->
        val iconProvider = buildIconPath(icon, isSystemInDarkTheme())
        ImageWithPlaceholder(
          tag = "certificate_icon_id_$i",
          url = iconProvider,
          modifier = Modifier.height(26.dp)
        )
      }
    }
  }
}

/**
 * Shows a server error as centred red text in a rounded box. The clip and the background use the
 * same 8dp shape so the corners match.
 */
@Composable
internal fun depositErrorMessage(message: String, modifier: Modifier = Modifier) {
  Box(
    modifier
      .padding(top = 16.dp, bottom = 8.dp)
      .clip(RoundedCornerShape(8.dp))
      .background(FxTheme.color.danger.c100, RoundedCornerShape(8.dp))
      .fillMaxWidth()
  ) {
    Text(
      text = message,
      modifier = Modifier
        .padding(8.dp, 12.dp)
        .align(Alignment.Center)
        .fillMaxWidth(),
      style = FxTheme.typography.captionM12,
      color = FxTheme.color.danger.c500,
      textAlign = TextAlign.Center,
    )
  }
}

/**
 * Root of the deposit flow. The provider string picks the layout: "openPayd" hides the floating
 * submit button and the badges, and it shows the wallet panel when virtualWalletUi is present.
 * Every other provider gets the amount and currency form. onSubmit is shared by the floating
 * button and the keyboard Done action.
 */
@Composable
fun DepositScreen(
  model: DepositViewModel,
  provider: PaymentProvider,
  fieldsAdapter: PaymentFieldsAdapter,
  webServer: WebServerController,
  modifier: Modifier = Modifier,
  onSubmit: () -> Unit
) {
  // A pinned scroll behavior keeps the top bar fixed while the column below scrolls.
  val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

  // The state is collected with lifecycle awareness, so the screen follows the view model's state
  // flow only while the lifecycle is active.
  val state by model.viewState.collectAsStateWithLifecycle()
  // The error is copied into a local value so that the null check further down can smart-cast it.
  val createDepositError = state.createDepositError

  FxScaffold(
    modifier = modifier
      .fillMaxSize(),
    topBar = {
      FxDepositTopAppBar(
        provider.label(LocalContext.current),
        provider.icons.toImmutableList(),
        "title",
        { model.msg { DepositTea.Msg.BackClick } },
        scrollBehavior,
      )
    },
    floatingActionButton = {
      if (provider.provider != "openPayd") {
        // The button can be pressed only when no request is running and the amount has passed
        // validation. Its label depends on the amount and the limits, as handled in
        // depositButtonText.
        FxPrimaryButton(
          text = depositButtonText(state.amount, state.currencySettings),
          testTag = "common_next_button_id",
          modifier = Modifier.padding(16.dp),
          enabled = !state.isLoading && state.isDepositAmountValid,
          onClick = onSubmit,
        )
      }
    },
    floatingActionButtonPosition = FabPosition.Center,
    containerColor = FxTheme.color.fill.c100
  ) {
    Column(
      modifier = Modifier
        .padding(top = 16.dp)
        .padding(horizontal = 16.dp)
        .verticalScroll(rememberScrollState())
        .fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The native field list is added only for providers that ask for it.
      if (provider.fieldsVisible)
        Fields(
          provider, fieldsAdapter,
          modifier = Modifier
            .padding(bottom = 24.dp)
        )
      // The method dropdown is hidden when the state holds no payment methods.
      if (state.paymentMethods.isNotEmpty()) {
        PaymentMethods(
          model,
          state.selectedDropdownItem,
          state.dropdownItems
        )
      }
      // The PaymentsIQ web view is added only when the provider enables it.
      if (provider.paymentsIqVisible)
        PaymentsIQ(
          model, webServer,
          modifier = Modifier
            .padding(top = 12.dp)
        )
      // A local copy lets the null check below smart-cast the delegated state property.
      val localVirtualWalletUi = state.virtualWalletUi
      // If the provider is openPayd but no wallet state exists yet, control falls through to the
      // generic amount form.
      if (provider.provider == "openPayd" && localVirtualWalletUi != null) {
        // The list keeps the order of provider.currencySettings, because the panel's dropdown uses
        // the selected index to pick the entry from this list.
        val settingsList = provider.currencySettings.toImmutableList()
        paymentOpenPayd(
          model = localVirtualWalletUi,
          list = settingsList,
          onChange = { msg ->
            model.msg { msg }
          })
      } else {
        // The currency codes keep the same order as provider.currencySettings, so the index
        // reported by onCurrencyChanged maps straight back to that list.
        val currencies = provider.currencySettings
          .map { it.currency }
          .toImmutableList()
        DepositAmountCurrencyFields(
          amount = state.amount,
          currencySettings = state.currencySettings,
          enabled = !state.isLoading,
          currencies = currencies,
          onCurrencyChanged = { currency, index ->
            model.msg {
              // The dropdown index is looked up in the provider's list, e.g. choosing the second
              // currency sends currencySettings[1] to the model.
              val newCurrencySettings = provider.currencySettings[index]
              DepositTea.Msg.CurrencySettingsChangedMsg(newCurrencySettings)
            }
          },
          onAmountChanged = { newAmount ->
            model.onAmountChange(newAmount)
          },
          onDone = onSubmit,
          modifier = Modifier.padding(top = 12.dp),
        )
        // The second argument is true only when the account currency differs from the currency
        // chosen for the deposit. The field also shows the account currency and the rate.
        WillBeDepositedTextField(
          updateAmountInAccountCurrency(
            state.amountInAccountCurrency,
            state.accountCurrency != state.currencySettings.currency
          ),
          state.accountCurrency,
          state.rate,
          modifier = Modifier
            .padding(top = 20.dp)
        )
      }

      // An extra centred note is shown only for the "gopay_new" provider.
      if (provider.provider == "gopay_new") {
        Text(
          text = stringResource(StringResources.goPayNote),
          modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 24.dp, 16.dp, 0.dp),
          color = FxTheme.color.text.c500,
          textAlign = TextAlign.Center,
          style = FxTheme.typography.bodyL17
        )
      }

      // The error box appears only while the state carries a deposit error.
      if (createDepositError != null) {
        depositErrorMessage(
          message = createDepositError.message
        )
      }

      // The security badges and the SSL note are shown for every provider except openPayd. The
      // 80dp bottom padding leaves room under the last item of the scrolling column.
      if (!arrayOf("openPayd").contains(provider.provider)) {
        CertificateList(
          modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 40.dp),
          list = provider.depositFormIcons.toImmutableList()
        )
        SSLCertificateSecuredNote(
          Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 12.dp, bottom = 80.dp)
        )
      }
    }
  }
}

/**
 * The factory runs once, when the view is created. The RecyclerView and its fields are therefore
 * set up from the first provider only, and later recompositions do not push new fields to the
 * adapter.
 */
@Composable
fun Fields(
  provider: PaymentProvider,
  fieldsAdapter: PaymentFieldsAdapter,
  modifier: Modifier = Modifier
) {
  AndroidView(factory = { context ->
    createFieldsView(fieldsAdapter = fieldsAdapter, provider = provider, context = context)
  }, modifier = modifier)
}

/**
 * Wraps the shared adapter in a vertical RecyclerView and loads the provider's fields into it.
 */
private fun createFieldsView(
  fieldsAdapter: PaymentFieldsAdapter,
  provider: PaymentProvider,
  context: Context
): RecyclerView = RecyclerView(context).apply {
  // Nested scrolling is off so the list does not take scroll gestures from the surrounding
  // verticalScroll column. WRAP_CONTENT lets the list measure to its full height.
  isNestedScrollingEnabled = false
  layoutParams = RecyclerView.LayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
  )
  layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
  adapter = fieldsAdapter
  // The fields are handed over after the adapter is attached, so the list fills from the adapter's
  // own updates.
  fieldsAdapter.setAllFields(provider.fields)
}

/**
 * The three text states are seeded once from the incoming values, with null becoming empty text,
 * and are not reset when those values change later. Each error flag comes from the incoming null
 * and not from the typed text, so a field stays marked until the model supplies a value.
 * firstField holds the city, secondField the street and thirdField the postcode. They are shown in
 * the order street, postcode, city.
 */
@Composable
private fun openPaydAddressForm(
  settings: CurrencySettings,
  street: String?,
  city: String?,
  postcode: String?,
  isError: Boolean,
  onChange: (DepositTea.Msg) -> Unit,
) {
  val errorStreet = street == null
  val errorCity = city == null
  val errorPostcode = postcode == null
  var firstField by remember { mutableStateOf(city ?: "") }
  var secondField by remember { mutableStateOf(street ?: "") }
  var thirdField by remember { mutableStateOf(postcode ?: "") }
  Column(
    modifier = Modifier
      .fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Street input, shown first and backed by secondField.
    FxTextField(
      testTag = "open_payd_street_field",
      value = secondField,
      onValueChange = { secondField = it },
      modifier = Modifier.padding(top = 6.dp, bottom = 18.dp).fillMaxWidth(),
      label = { TextFieldLabel(label = stringResource(StringResources.openPaydStreetLabel)) },
      colors = fxTextFieldColors(
        unfocusedIndicatorColor = if (errorStreet) FxTheme.color.fill.c150 else FxTheme.color.fill.c300,
        primaryColor = FxTheme.color.stroke.c300
      ),
      isError = errorStreet
    )
    // Postcode input, backed by thirdField.
    FxTextField(
      testTag = "open_payd_postcode_field",
      value = thirdField,
      onValueChange = { thirdField = it },
      modifier = Modifier.padding(top = 6.dp, bottom = 18.dp).fillMaxWidth(),
      label = { TextFieldLabel(label = stringResource(StringResources.openPaydPostcodeLabel)) },
      colors = fxTextFieldColors(
        unfocusedIndicatorColor = if (errorPostcode) FxTheme.color.fill.c150 else FxTheme.color.fill.c300,
        primaryColor = FxTheme.color.stroke.c300
      ),
      isError = errorPostcode
    )
    // City input, shown last even though it is backed by firstField.
    FxTextField(
      testTag = "open_payd_city_field",
      value = firstField,
      onValueChange = { firstField = it },
      modifier = Modifier.padding(top = 6.dp, bottom = 18.dp).fillMaxWidth(),
      label = { TextFieldLabel(label = stringResource(StringResources.openPaydCityLabel)) },
      colors = fxTextFieldColors(
        unfocusedIndicatorColor = if (errorCity) FxTheme.color.fill.c150 else FxTheme.color.fill.c300,
        primaryColor = FxTheme.color.stroke.c300
      ),
      isError = errorCity
    )
    // The shared wallet error text appears under the inputs when the state flags the address as
    // rejected.
    if (isError) {
      walletFieldsError()
    }

    // Submitting needs a currency that is not CurrencySettings.empty() and text in all three
    // fields. Whitespace alone counts as text.
    val activateEnable =
      settings != CurrencySettings.empty() && firstField.isNotEmpty() && secondField.isNotEmpty() && thirdField.isNotEmpty()
    FxPrimaryButton(
      text = stringResource(StringResources.openPaydAddressButton),
      testTag = "open_payd_button",
      modifier = Modifier.padding(0.dp, 16.dp, 0.dp, 4.dp),
      enabled = activateEnable,
    ) {
      // The argument order is city, postcode, street, matching firstField, thirdField,
      // secondField. Swapping them would send values under the wrong keys.
      onChange(DepositTea.Msg.AddressMsg(firstField, thirdField, secondField))
    }
  }
}

/**
 * Only the index of the picked entry is sent. The model resolves it against its own item list.
 */
@Composable
fun PaymentMethods(
  model: DepositViewModel,
  item: SelectableDropdownItem?,
  list: ImmutableList<SelectableDropdownItem>,
  modifier: Modifier = Modifier,
) {
  FxSelectableDropdown(
    label = stringResource(StringResources.paymentMethodsLabel),
    item = item,
    items = list,
    onItemSelected = { item: SelectableDropdownItem, index: Int ->
      model.msg { DepositTea.Msg.AutocompleteItemSelectedMsg(index) }
    }, modifier = modifier
      .fillMaxWidth()
  )
}

/**
 * Hosts the PaymentsIQ page above an optional note. isPaymentMethodSelected starts from whether a
 * method was already selected, and after that it is driven by the page client's loading callback.
 * update runs after creation and on later recompositions, passing the current theme and selected
 * method to the reload check.
 */
@Composable
fun PaymentsIQ(
  model: DepositViewModel,
  webServer: WebServerController,
  modifier: Modifier = Modifier,
) {
  val selectedPaymentMethod by model.getSelectedPaymentMethod().collectAsStateWithLifecycle()
  // remember is not keyed on the selection, so this initial value is computed only once per
  // composition.
  val isPaymentMethodSelected = remember {
    mutableStateOf(selectedPaymentMethod != null)
  }
  val isDarkTheme = isSystemInDarkTheme()

  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    AndroidView(
      factory = { context ->
        createPaymentsIqWebView(
          webServer = webServer,
          isPaymentMethodSelected = isPaymentMethodSelected,
          model = model,
          context = context
        )
      },
      modifier = modifier,
      update = { _ ->
        reloadPaymentsIqUrl(model, webServer, isDarkTheme, selectedPaymentMethod)
      }
    )
    // The note shows while the page client reports that it is not loading.
    if (isPaymentMethodSelected.value) {
      Text(
        text = stringResource(StringResources.paymentsIqNote),
        modifier = Modifier
          .padding(top = 8.dp)
          .fillMaxWidth(),
        color = FxTheme.color.text.c500,
        textAlign = TextAlign.Center,
        style = FxTheme.typography.bodyM15
      )
    }
  }
}

/**
 * Returns the web view for PaymentsIQ. A new view is always built first, and the view the
 * controller already holds is read before init is called.
 */
private fun createPaymentsIqWebView(
  webServer: WebServerController,
  isPaymentMethodSelected: MutableState<Boolean>,
  model: DepositViewModel,
  context: Context
): WebView {
  val webView = WebView(context)
  val existingWebView = webServer.webView
  // Reuse the existing web view when the new one was not initialized
  if (!webServer.init(webView) && existingWebView != null) {
    return existingWebView.apply {
      // The reused view gets a new page client so its loading callback updates this composition's
      // state and not an earlier one.
      webViewClient = AssetWebViewClient(context) { loading ->
        isPaymentMethodSelected.value = !loading
      }
    }
  }
  // Reached when init accepted the new view, or when no earlier view exists. Only this path
  // applies settings, the chrome client and the message listener, so a reused view keeps those
  // from before and only gets a new page client bound to this composition.
  return webView.apply {
    layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // A transparent background lets the screen's container colour show through the page.
    setBackgroundColor(Color.TRANSPARENT)

    settings.apply {
      // The page needs JavaScript and DOM storage to run.
      javaScriptEnabled = true
      domStorageEnabled = true
    }
    webChromeClient = webServer.chromeClient
    webViewClient = AssetWebViewClient(context) { loading ->
      isPaymentMethodSelected.value = !loading
    }

    // Messages posted by the page are forwarded unchanged to model.deposit.
    setOnMessageListener { message ->
      model.deposit(message)
    }
  }
}

/**
 * Loads a new PaymentsIQ URL only when the model reports that the last loaded URL no longer fits
 * the selected method. A null URL from the model leaves the current page in place.
 */
private fun reloadPaymentsIqUrl(
  model: DepositViewModel,
  webServer: WebServerController,
  isDarkTheme: Boolean,
  selectedPaymentMethod: PaymentMethod?
) {
  if (model.reloadNeeded(webServer.lastUrl, selectedPaymentMethod)) {
    val paymentsIqUrl = model.getPaymentsIqUrl(isDarkTheme)
    if (paymentsIqUrl != null) {
      webServer.load(paymentsIqUrl)
    }
  }
}

/**
 * Shows the success-coloured lock icon next to the SSL note text.
 */
@Composable
fun SSLCertificateSecuredNote(modifier: Modifier = Modifier) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    FxIcon(
      id = ResourceIds.sslIcon,
      contentDescription = "depositSslIcon",
      tint = FxTheme.color.success.c400
    )
    Text(
      text = stringResource(id = StringResources.sslSecuredNote),
      modifier = Modifier,
      color = FxTheme.color.success.c400,
      style = FxTheme.typography.captionS11
    )
  }
}

/**
 * Read-only-looking bank detail row. The title doubles as the test tag, and only the trailing
 * arrow icon reacts to taps, passing through onClick.
 */
@Composable
private fun openPaydBankFieldItem(
  title: String,
  value: String,
  onClick: () -> Unit
) {
  FxTextField(
    value = value,
    testTag = title,
    modifier = Modifier
      .fillMaxWidth(),
    colors = fxTextFieldColors(unfocusedIndicatorColor = FxTheme.color.fill.c300),
    label = { TextFieldLabel(label = title, modifier = Modifier) },
    trailingIcon = {
      FxIcon(
        id = ResourceIds.arrowIcon,
        contentDescription = "paymentMethodArrowIcon",
        tint = FxTheme.color.primary.c500,
        modifier = Modifier.safeClickable { onClick() })
    },
    isError = false
  )
}

/**
 * The segmented control appears only when there is more than one wallet type. The fields of the
 * selected segment are listed in order. If nothing is selected or there are no fields, only the
 * padded column is drawn.
 */
@Composable
private fun openPaydBankFields(
  model: SegmentListUi<VirtualWalletType>,
  onChange: (index: Int) -> Unit,
  onFieldClick: (title: String, value: String) -> Unit,
) {
  Column(
    modifier = Modifier
      .padding(vertical = 24.dp),
    verticalArrangement = Arrangement.spacedBy(24.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    if (model.items.size > 1) {
      SegmentedControl(
        segments = model,
        testTag = "mainAppBarSegmentedControl",
        onUpdateSegmentationHint = onChange,
        itemContent = { _, segment -> Text(text = segment.data.toString()) }
      )
    }
    model.selectedSegment?.fields?.forEach { fx ->
      fx.configureOpenPaydFields().forEach { item ->
        openPaydBankFieldItem(title = item.first, value = item.second) {
          // The tap hands the label and its value back, and the caller wraps them into a
          // TitleValueMsg.
          onFieldClick(item.first, item.second)
        }
      }
    }
  }
}

/**
 * openPayd panel: an info card, a currency dropdown, then content chosen by walletFieldsState.
 * Success shows the bank fields, Address shows the address form, Error shows the shared error and
 * Loading shows placeholders.
 */
@Composable
private fun paymentOpenPayd(
  model: DepositTea.State.VirtualWalletUi,
  list: ImmutableList<CurrencySettings>,
  onChange: (msg: DepositTea.Msg) -> Unit,
) {
  val item = model.currencySettings

  Column(
    modifier = Modifier
      .padding(top = 16.dp)
      .fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    val shape = RoundedCornerShape(6.dp)
    Column(
      modifier = Modifier
        .border(1.dp, FxTheme.color.stroke.c300, shape)
        .background(FxTheme.color.fill.c200, shape)
        .fillMaxWidth(),
    ) {
      Row(
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .padding(top = 16.dp, bottom = 6.dp)
          .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        FxIcon(
          id = ResourceIds.openPaydIcon,
          contentDescription = "open_payd_icon_id",
          tint = FxTheme.color.stroke.c500
        )
        Text(
          text = stringResource(id = StringResources.openPaydTitle),
          modifier = Modifier.padding(start = 6.dp),
          color = FxTheme.color.text.c600,
          style = FxTheme.typography.bodySAccent13
        )
      }
      Text(
        text = stringResource(id = StringResources.openPaydDescription),
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .padding(bottom = 16.dp),
        color = FxTheme.color.text.c400,
        style = FxTheme.typography.captionM12
      )
    }

    // The selected index picks from the same list that supplied the shown codes, so the item and
    // the index always line up.
    FxExposedDropdown(
      value = item.currency,
      items = list.map { it.currency }.toImmutableList(),
      testTag = "tv_currency",
      modifier = Modifier
        .padding(top = 16.dp, bottom = 18.dp)
        .background(FxTheme.color.fill.c150)
        .fillMaxWidth(), onItemSelected = { item: String, index: Int ->
        onChange(DepositTea.Msg.CurrencySettingsMsg(list[index]))
      }
    )

    // Every branch of the wallet state renders exactly one block under the dropdown.
    when (val state = model.walletFieldsState) {
      is DepositTea.State.WalletFieldsState.Success -> {
        openPaydBankFields(
          model = state.walletFields,
          onChange = { index -> onChange(DepositTea.Msg.SelectIndexMsg(index)) },
          onFieldClick = { title, value ->
            onChange(DepositTea.Msg.TitleValueMsg(title, value))
          }
        )
      }

      is DepositTea.State.WalletFieldsState.Address -> {
        openPaydAddressForm(
          settings = item,
          street = model.street,
          city = model.city,
          postcode = model.postcode,
          isError = state.isError,
          onChange = onChange
        )
      }

      DepositTea.State.WalletFieldsState.Error -> {
        walletFieldsError()
      }

      DepositTea.State.WalletFieldsState.Loading -> {
        walletFieldsLoading()
      }
    }
  }
}

/**
 * A centred red notice for wallet data that failed or was rejected. It is used both by the panel
 * and by the address form.
 */
@Composable
private fun walletFieldsError() {
  Box(
    modifier = Modifier
      .padding(top = 16.dp)
      .padding(horizontal = 16.dp)
      .fillMaxWidth(),
    contentAlignment = Alignment.TopStart
  ) {
    Text(
      text = stringResource(id = StringResources.walletFieldsErrorText),
      modifier = Modifier
        .align(Alignment.Center)
        .background(FxTheme.color.danger.c100, RoundedCornerShape(10.dp))
        .padding(16.dp, 8.dp)
        .fillMaxWidth(),
      color = FxTheme.color.danger.c500,
      textAlign = TextAlign.Center,
      style = FxTheme.typography.bodyM15
    )
  }
}

/**
 * Stands in for the wallet fields while they load. It draws three full-width 52dp placeholder
 * boxes spaced 24dp apart.
 */
@Composable
private fun walletFieldsLoading() {
  Column(
    modifier = Modifier
      .padding(vertical = 24.dp),
    verticalArrangement = Arrangement.spacedBy(24.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    (0..2).forEach { _ ->
      PlaceholderBox(
        modifier = Modifier,
        width = MATCH_PARENT,
        height = 52.dp
      )
    }
  }
}

/**
 * Builds the label and value rows in display order. The routing row is null when there are no
 * routing entries, and filterNotNull drops it, so the result has seven rows or six. It is
 * composable because the labels come from stringResource.
 */
@Composable
private fun VirtualWalletFields.configureOpenPaydFields(): ImmutableList<Pair<String, String>> =
  mutableListOf(
    Pair(stringResource(StringResources.bankAccountHolderNameLabel), bankAccountHolderName),
    Pair(stringResource(StringResources.accountNumberLabel), accountNumber),
    Pair(stringResource(StringResources.bicLabel), bic),
    getRoutingKeyName(routingCodeEntries),
    Pair(stringResource(StringResources.bankAddressLabel), bankAddress),
    Pair(stringResource(StringResources.bankCountryLabel), bankCountry),
    Pair(stringResource(StringResources.bankNameLabel), bankName)
  ).filterNotNull()
    .toImmutableList()


/**
 * Returns the plain deposit label when the amount is null, zero, above max or below min. Otherwise
 * it returns a label with the formatted amount and currency. For example, with min 10, max 5000
 * and currency "EUR", an amount of 1500.5 is formatted with two decimals as "1,500.50 EUR".
 */
@Composable
private fun depositButtonText(amount: BigDecimal?, settings: CurrencySettings): String =
  when {
    amount == null || amount.isZero -> stringResource(StringResources.depositButton)
    settings.max != null && amount > BigDecimal.valueOf(requireNotNull(settings.max).toDouble()) ->
      stringResource(StringResources.depositButton)
    settings.min != null && amount < BigDecimal.valueOf(requireNotNull(settings.min).toDouble()) ->
      stringResource(StringResources.depositButton)
    else -> {
      // When hasDecimalPlaces() is true the fraction is always printed with two digits. Otherwise
      // no fraction is printed.
      val depositAmount = if (amount.hasDecimalPlaces()) {
        formatWithDecimals.format(amount) + " " + settings.currency
      } else {
        formatWholeNumber.format(amount) + " " + settings.currency
      }
      stringResource(
        StringResources.depositAmountButton,
        depositAmount
      )
    }
  }

/**
 * Turns a routing entry into a row. Null entries give null, so the row is dropped. The eight known
 * keys are matched without regard to case and replaced by a localized label, while any other key
 * is shown as it is. For example "sort_code" gets the sort-code label, and "XYZ" stays "XYZ", each
 * paired with routingCodeValue.
 */
@Composable
private fun getRoutingKeyName(routingCodeEntries: VirtualWalletFields.RoutingCodeEntries?): Pair<String, String>? {
  return if (routingCodeEntries == null) {
    null
  } else {
    val key = when {
      routingCodeEntries.routingCodeKey.equalsIgnoresCase("ABA") -> stringResource(
        StringResources.routingCodeAba
      )

      routingCodeEntries.routingCodeKey.equalsIgnoresCase("BLZ_CODE") -> stringResource(
        StringResources.routingCodeBlz
      )

      routingCodeEntries.routingCodeKey.equalsIgnoresCase("BRANCH_CODE") -> stringResource(
        StringResources.routingCodeBranch
      )

      routingCodeEntries.routingCodeKey.equalsIgnoresCase("BSB_CODE") -> stringResource(
        StringResources.routingCodeBsb
      )

      routingCodeEntries.routingCodeKey.equalsIgnoresCase("SORT_CODE") -> stringResource(
        StringResources.routingCodeSort
      )

      routingCodeEntries.routingCodeKey.equalsIgnoresCase("IFS_CODE") -> stringResource(
        StringResources.routingCodeIfs
      )

      routingCodeEntries.routingCodeKey.equalsIgnoresCase("CLABE_CODE") -> stringResource(
        StringResources.routingCodeClabe
      )

      routingCodeEntries.routingCodeKey.equalsIgnoresCase("CTN") -> stringResource(
        StringResources.routingCodeCtn
      )

      else -> null
    }
    // If no key matched, the raw key becomes the label, so an unknown routing code is still shown
    // with its value.
    Pair(key ?: routingCodeEntries.routingCodeKey, routingCodeEntries.routingCodeValue)
  }
}

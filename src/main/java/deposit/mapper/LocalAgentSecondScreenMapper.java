/*
 * Builds the view state for the local agent's second screen from LocalAgentModelState. The
 * presence of company account details chooses the variant. Without them, the result is a Loading
 * state holding only the agent title and icons. With them, it is a Loaded state that adds partner
 * account rows, a formatted transfer amount range and the instruction list. A missing title, icon
 * list or instruction list is replaced by an empty string or empty list.
 */
package deposit.mapper;

import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo;
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreen;
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.model.PartnersAccountInfo;
import com.pelmemex.feature.payment_providers.domain.models.CompanyAccountDetails;

import app.util3.AppUtils;
import app.util3.NumberUtilsKt;

import deposit.state.LocalAgentModelState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import org.jetbrains.annotations.NotNull;

public final class LocalAgentSecondScreenMapper {

    @Inject
    public LocalAgentSecondScreenMapper() {
    }

    @NotNull
    public final LocalAgentSecondScreen.ViewState map(@NotNull LocalAgentModelState state) {
        final CompanyAccountDetails companyAccountDetails = state.getCompanyAccountDetails();
        // Only the account details decide the state. The agent info may still be null in either
        // branch, so every field read checks it first.
        if (companyAccountDetails == null) {
            final LocalAgentInfo info = state.getLocalAgentInfo();
            final String localAgentTitle = info != null ? info.getAgentName() : null;
            final List<String> iconUrls = state.getLocalAgentInfo() != null ? state.getLocalAgentInfo().getIconUrls() : null;
            // The title falls back to an empty string and the icons to an empty list, so Loading
            // never receives null for either.
            return new LocalAgentSecondScreen.ViewState.Loading(
                    localAgentTitle != null ? localAgentTitle : "",
                    ExtensionsKt.toImmutableList(iconUrls != null ? iconUrls : CollectionsKt.<String>emptyList())
            );
        } else {
            final String localAgentTitle = state.getLocalAgentInfo() != null ? state.getLocalAgentInfo().getAgentName() : null;
            final String localAgentTitleValidated = localAgentTitle != null ? localAgentTitle : "";
            final List<String> iconUrls = state.getLocalAgentInfo() != null ? state.getLocalAgentInfo().getIconUrls() : null;
            final ImmutableList<String> localAgentIcons = ExtensionsKt.toImmutableList(
                    iconUrls != null ? iconUrls : CollectionsKt.<String>emptyList()
            );
            final ImmutableList<PartnersAccountInfo> partnersAccountInfos = toPartnerAccountInfos(state.getCompanyAccountDetails());
            final String minDepositAmountLimit = state.getLocalAgentInfo() != null ? state.getLocalAgentInfo().getMinDepositAmountLimit() : null;
            final Double minDepositAmountLimitValidated = NumberUtilsKt.orZero(minDepositAmountLimit != null ? StringsKt.toDoubleOrNull(minDepositAmountLimit) : null);
            final String minLimitAmountString = AppUtils.getPriceString(minDepositAmountLimitValidated);
            final String maxDepositAmountLimit = state.getLocalAgentInfo() != null ? state.getLocalAgentInfo().getMaxDepositAmountLimit() : null;
            final Double maxDepositAmountLimitValidated = NumberUtilsKt.orZero(maxDepositAmountLimit != null ? StringsKt.toDoubleOrNull(maxDepositAmountLimit) : null);
            final String maxLimitAmountString = AppUtils.getPriceString(maxDepositAmountLimitValidated);
            final String currency = state.getLocalAgentInfo() != null ? state.getLocalAgentInfo().getCurrency() : null;
            // The range is built as min, a spaced dash, max, a space and the currency. For
            // example, formatted values m and x with currency USD give "m - x USD".
            final String transferAmountRange = minLimitAmountString + " - " + maxLimitAmountString + " " + currency;
            final List<String> instructions = state.getLocalAgentInfo() != null ? state.getLocalAgentInfo().getPartnerAccountInstructions() : null;
            final ImmutableList<String> instructionList = ExtensionsKt.toImmutableList(instructions != null ? instructions : CollectionsKt.<String>emptyList());
            return new LocalAgentSecondScreen.ViewState.Loaded(
                    localAgentTitleValidated,
                    localAgentIcons,
                    partnersAccountInfos,
                    transferAmountRange,
                    instructionList
            );
        }
    }

    /**
     * Turns each account item into a name/value row, keeping item order; an empty item list gives
     * an empty result. It is called only in the branch where state.getCompanyAccountDetails()
     * returned non-null.
     */
    private ImmutableList<PartnersAccountInfo> toPartnerAccountInfos(CompanyAccountDetails companyAccountDetails) {
        List<CompanyAccountDetails.CompanyAccountDetailsItemDomain> items = companyAccountDetails.getItems();
        List<PartnersAccountInfo> partnerAccountInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (CompanyAccountDetails.CompanyAccountDetailsItemDomain item : items) {
            partnerAccountInfos.add(new PartnersAccountInfo(item.getName(), item.getValue()));
        }

        return ExtensionsKt.toImmutableList(partnerAccountInfos);
    }
}

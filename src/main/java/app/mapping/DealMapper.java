/*
 * Converts a DealProtobuf message into the domain Deal through toDeal. Scalar fields are copied
 * directly. The action, entry, reason and type enums each go through their own switch helper. Each
 * of the four details messages is converted by a small helper that calls its domain constructor.
 * All the enum switches follow one rule: a protobuf constant without a case throws
 * NoWhenBranchMatchedException, so a failure in any of them stops the whole deal conversion. The
 * class holds no state, and every method is static.
 */
package app.mapping;

import com.pelmemex.core.solace.common.protobuf.AdrFeeDetailsProtobuf;
import com.pelmemex.core.solace.common.protobuf.BonusDetailsProtobuf;
import com.pelmemex.core.solace.common.protobuf.DealProtobuf;
import com.pelmemex.core.solace.common.protobuf.DividendDetailsProtobuf;
import com.pelmemex.core.solace.common.protobuf.SubscriptionDetailsProtobuf;
import com.pelmemex.feature.trading.core.domain.model.Deal;
import com.pelmemex.feature.trading.core.domain.model.execution.AdrFeeDetails;
import com.pelmemex.feature.trading.core.domain.model.execution.BonusDetails;
import com.pelmemex.feature.trading.core.domain.model.execution.DealAction;
import com.pelmemex.feature.trading.core.domain.model.execution.DealEntry;
import com.pelmemex.feature.trading.core.domain.model.execution.DealReason;
import com.pelmemex.feature.trading.core.domain.model.execution.DealType;
import com.pelmemex.feature.trading.core.domain.model.execution.DividendDetails;
import com.pelmemex.feature.trading.core.domain.model.execution.SubscriptionDetails;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public abstract class DealMapper {

    /**
     * Copies amount and currency unchanged, with no conversion. toDeal calls it only after its
     * getter check has returned a non-null message.
     */
    private static final AdrFeeDetails toAdrFeeDetails(AdrFeeDetailsProtobuf adrFeeDetailsProtobuf) {

        return new AdrFeeDetails(adrFeeDetailsProtobuf.getAmount(), adrFeeDetailsProtobuf.getCurrency());
    }

    /**
     * Passes campaign, campaign id and deal id positionally into BonusDetails, so their order must
     * match that constructor's parameter order.
     */
    private static final BonusDetails toBonusDetails(BonusDetailsProtobuf bonusDetailsProtobuf) {

        return new BonusDetails(bonusDetailsProtobuf.getCampaign(), bonusDetailsProtobuf.getCampaignId(), bonusDetailsProtobuf.getDealId());
    }

    /**
     * Any constant without a case, including values added to the protobuf enum later, throws
     * NoWhenBranchMatchedException. A new protobuf value needs a case here. A null action throws
     * NullPointerException from the switch.
     */
    private static final DealAction toDealAction(DealProtobuf.Action action) {
        switch (action) {
            case Agent:
                return DealAction.Agent;
            case AgentDaily:
                return DealAction.AgentDaily;
            case AgentMonthly:
                return DealAction.AgentMonthly;
            case Balance:
                return DealAction.Balance;
            case Bonus:
                return DealAction.Bonus;
            case Buy:
                return DealAction.Buy;
            case BuyCanceled:
                return DealAction.BuyCanceled;
            case Charge:
                return DealAction.Charge;
            case Commission:
                return DealAction.Commission;
            case CommissionDaily:
                return DealAction.CommissionDaily;
            case CommissionMonthly:
                return DealAction.CommissionMonthly;
            case Correction:
                return DealAction.Correction;
            case Credit:
                return DealAction.Credit;
            case Dividend:
                return DealAction.Dividend;
            case DividendFranked:
                return DealAction.DividendFranked;
            case InterestRate:
                return DealAction.InterestRate;
            case Sell:
                return DealAction.Sell;
            case SellCanceled:
                return DealAction.SellCanceled;
            case Tax:
                return DealAction.Tax;
            case SoCompensation:
                return DealAction.SoCompensation;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Follows the same no-default rule as toDealAction: only In, InOut, Out and OutBuy are
     * matched, and any other constant or a null entry throws instead of producing a DealEntry.
     */
    private static final DealEntry toDealEntry(DealProtobuf.Entry entry) {
        switch (entry) {
            case In:
                return DealEntry.In;
            case InOut:
                return DealEntry.InOut;
            case Out:
                return DealEntry.Out;
            case OutBuy:
                return DealEntry.OutBuy;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Unknown is an ordinary case here that maps to DealType.Unknown, not a fallback. Any constant
     * not listed still throws NoWhenBranchMatchedException rather than becoming Unknown.
     */
    private static final DealType toDealType(DealProtobuf.Type type) {
        switch (type) {
            case ADRFee:
                return DealType.ADRFee;
            case Bonus:
                return DealType.Bonus;
            case Buy:
                return DealType.Buy;
            case CreditIn:
                return DealType.CreditIn;
            case CreditOut:
                return DealType.CreditOut;
            case Correction:
                return DealType.Correction;
            case Deposit:
                return DealType.Deposit;
            case Dividend:
                return DealType.Dividend;
            case PriceSubscription:
                return DealType.PriceSubscription;
            case Reimbursement:
                return DealType.Reimbursement;
            case SplitClose:
                return DealType.SplitClose;
            case SplitOpen:
                return DealType.SplitOpen;
            case Withdrawal:
                return DealType.Withdrawal;
            case Unknown:
                return DealType.Unknown;
            case Sell:
                return DealType.Sell;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Carries the tax amount next to amount and currency. No arithmetic is done, so the domain
     * object holds exactly the message's values.
     */
    private static final DividendDetails toDividendDetails(DividendDetailsProtobuf dividendDetailsProtobuf) {

        return new DividendDetails(dividendDetailsProtobuf.getAmount(), dividendDetailsProtobuf.getCurrency(), dividendDetailsProtobuf.getTaxAmount());
    }

    /**
     * The getFeeCents value is passed as is, with no scaling, into SubscriptionDetails alongside
     * the price stream name and fee currency.
     */
    private static final SubscriptionDetails toSubscriptionDetails(SubscriptionDetailsProtobuf subscriptionDetailsProtobuf) {

        return new SubscriptionDetails(subscriptionDetailsProtobuf.getPriceStreamName(), subscriptionDetailsProtobuf.getFeeCents(), subscriptionDetailsProtobuf.getFeeCurrency());
    }

    /**
     * Arguments are positional and must follow the Deal constructor's order exactly. Where
     * neighbouring arguments share a type, such as the several price values, a swap would still
     * compile. The enum helpers run while the arguments are evaluated, so an unmapped action,
     * entry, reason or type throws and no Deal is built.
     */
    @NotNull
    public static final Deal toDeal(@NotNull DealProtobuf dealProtobuf) {

        // Each of the four details slots is converted only when its getter returns non-null;
        // otherwise the Deal receives null in that slot.
        return new Deal(
                dealProtobuf.getId(),
                dealProtobuf.getOrderId(),
                toDealAction(dealProtobuf.getAction()),
                toDealEntry(dealProtobuf.getEntry()),
                dealProtobuf.getTimeInSeconds(),
                dealProtobuf.getSymbol(),
                dealProtobuf.getPrice(),
                dealProtobuf.getVolume(),
                dealProtobuf.getProfit(),
                dealProtobuf.getStorage(),
                dealProtobuf.getCommission(),
                dealProtobuf.getPositionId(),
                dealProtobuf.getComment(),
                toDealReason(dealProtobuf.getReason()),
                dealProtobuf.getPriceSl(),
                dealProtobuf.getPriceTp(),
                dealProtobuf.getFee(),
                dealProtobuf.getMarginRate(),
                dealProtobuf.getPricePosition(),
                dealProtobuf.getSubscriptionDetails() != null ? toSubscriptionDetails(dealProtobuf.getSubscriptionDetails()) : null,
                toDealType(dealProtobuf.getType()),
                dealProtobuf.getDividendDetails() != null ? toDividendDetails(dealProtobuf.getDividendDetails()) : null,
                dealProtobuf.getAdrFeeDetails() != null ? toAdrFeeDetails(dealProtobuf.getAdrFeeDetails()) : null,
                dealProtobuf.getBonusDetails() != null ? toBonusDetails(dealProtobuf.getBonusDetails()) : null
        );
    }

    /**
     * Public, unlike the other enum helpers, so it can also be called from outside this class. It
     * keeps the same rule: no default mapping, an unlisted constant throws
     * NoWhenBranchMatchedException, and a null reason throws NullPointerException from the switch.
     */
    @NotNull
    public static final DealReason toDealReason(@NotNull DealProtobuf.Reason reason) {
        switch (reason) {
            case Client:
                return DealReason.Client;
            case Mobile:
                return DealReason.Mobile;
            case Web:
                return DealReason.Web;
            case Expert:
                return DealReason.Expert;
            case Dealer:
                return DealReason.Dealer;
            case SL:
                return DealReason.SL;
            case TP:
                return DealReason.TP;
            case SO:
                return DealReason.SO;
            case Rollover:
                return DealReason.Rollover;
            case ExternalClient:
                return DealReason.ExternalClient;
            case VMargin:
                return DealReason.VMargin;
            case Gateway:
                return DealReason.Gateway;
            case Signal:
                return DealReason.Signal;
            case Settlement:
                return DealReason.Settlement;
            case Transfer:
                return DealReason.Transfer;
            case Sync:
                return DealReason.Sync;
            case ExternalService:
                return DealReason.ExternalService;
            case Migration:
                return DealReason.Migration;
            case Split:
                return DealReason.Split;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

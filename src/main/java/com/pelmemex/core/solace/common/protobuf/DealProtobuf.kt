/*
 * Describes one trading deal as a protobuf message encoded and decoded with
 * kotlinx.serialization's ProtoBuf format. Each constructor property is bound to a fixed field tag
 * from the companion constants, and each nested enum maps its entries to explicit wire integers
 * through ProtoNumber. The BigDecimal fields are marked Contextual, so the ProtoBuf instance that
 * encodes or decodes this class needs a BigDecimal serializer registered in its SerializersModule.
 * Nested detail messages (subscription, dividend, ADR fee, bonus) are nullable and carried in
 * their own tags.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber
import java.math.BigDecimal

/**
 * ================================================================================================
 *  Deal Info
 * ================================================================================================
 */
@Serializable
data class DealProtobuf(
    @ProtoNumber(ID)
    val id: Long,

    @ProtoNumber(ORDER_ID)
    val orderId: Long,

    @ProtoNumber(ACTION)
    val action: Action,

    @ProtoNumber(ENTRY)
    val entry: Entry,

    /**
     * Time in seconds
     */
    @ProtoNumber(TIME_IN_SECONDS)
    val timeInSeconds: Int,

    @ProtoNumber(SYMBOL)
    val symbol: String,

    @ProtoNumber(PRICE)
    @Contextual
    val price: BigDecimal,

    @ProtoNumber(VOLUME)
    val volume: Long,

    @ProtoNumber(PROFIT)
    @Contextual
    val profit: BigDecimal,

    @ProtoNumber(STORAGE)
    @Contextual
    val storage: BigDecimal?,

    @ProtoNumber(COMMISSION)
    @Contextual
    val commission: BigDecimal?,

    @ProtoNumber(POSITION_ID)
    val positionId: Long,


    @ProtoNumber(COMMENT)
    val comment: String?,

    @ProtoNumber(REASON)
    val reason: Reason,

    @ProtoNumber(PRICE_SL)
    @Contextual
    val priceSl: BigDecimal?,

    @ProtoNumber(PRICE_TP)
    @Contextual
    val priceTp: BigDecimal?,

    @ProtoNumber(FEE)
    @Contextual
    val fee: BigDecimal?,

    @ProtoNumber(MARGIN_RATE)
    @Contextual
    val marginRate: BigDecimal,

    @ProtoNumber(PRICE_POSITION)
    @Contextual
    val pricePosition: BigDecimal?,

    @ProtoNumber(SUBSCRIPTION_DETAILS)
    val subscriptionDetails: SubscriptionDetailsProtobuf?,

    @ProtoNumber(TYPE)
    val type: Type,

    @ProtoNumber(DIVIDEND_DETAILS)
    val dividendDetails: DividendDetailsProtobuf?,

    @ProtoNumber(ADRFEE_DETAILS)
    val adrFeeDetails: AdrFeeDetailsProtobuf?,


    @ProtoNumber(BONUS_DETAILS)
    val bonusDetails: BonusDetailsProtobuf?,
) {
    /**
     * deal_action:
     * 0 - BUY
     * 1 - SELL
     * 2 - BALANCE
     * 3 - CREDIT
     * 4 - CHARGE
     * 5 - CORRECTION
     * 6 - BONUS
     * 7 - COMMISSION
     * 8 - COMMISSION_DAILY
     * 9 - COMMISSION_MONTHLY
     * 10 - COMMISSION_AGENT_DAILY
     * 11 - COMMISSION_AGENT_MONTHLY
     * 12 - INTEREST
     * 13 - BUY_CANCELED
     * 14 - SELL_CANCELED
     * 15 - DIVIDEND
     * 16 - DIVIDEND_FRANKED
     * 17 - TAX
     * 18 - AGENT
     * 19 - SO_COMPENSATION
     */
    @Serializable
    enum class Action {
        /**
         * The ProtoNumber on each enum entry, not its ordinal, is what goes on the wire.
         * Reordering the entries keeps the encoding stable, but changing a number breaks messages
         * already encoded with the old one.
         */
        @ProtoNumber(0)
        Buy,

        @ProtoNumber(1)
        Sell,

        @ProtoNumber(2)
        Balance,

        @ProtoNumber(3)
        Credit,

        @ProtoNumber(4)
        Charge,

        @ProtoNumber(5)
        Correction,

        @ProtoNumber(6)
        Bonus,

        @ProtoNumber(7)
        Commission,

        @ProtoNumber(8)
        CommissionDaily,

        @ProtoNumber(9)
        CommissionMonthly,

        @ProtoNumber(10)
        AgentDaily,

        @ProtoNumber(11)
        AgentMonthly,

        @ProtoNumber(12)
        InterestRate,

        @ProtoNumber(13)
        BuyCanceled,

        @ProtoNumber(14)
        SellCanceled,

        @ProtoNumber(15)
        Dividend,

        @ProtoNumber(16)
        DividendFranked,

        @ProtoNumber(17)
        Tax,

        @ProtoNumber(18)
        Agent,

        /**
         * SoCompensation is 19, the highest Action value. kotlinx protobuf decoding fails on an
         * enum number that no entry declares, so a sender that adds a value above 19 needs a
         * matching entry here first.
         */
        @ProtoNumber(19)
        SoCompensation
    }

    /**
     * deal_entry:
     * 0 - IN
     * 1 - OUT
     * 2 - INOUT
     * 3 - OUT_BY
     */
    @Serializable
    enum class Entry {
        @ProtoNumber(0)
        In,

        @ProtoNumber(1)
        Out,

        @ProtoNumber(2)
        InOut,

        /**
         * Value 3 matches the OUT_BY line in the comment above, even though the entry is spelled
         * OutBuy.
         */
        @ProtoNumber(3)
        OutBuy
    }

    /**
     * deal_reason:
     * 0 - CLIENT
     * 1 - EXPERT
     * 2 - DEALER
     * 3 - SL
     * 4 - TP
     * 5 - SO
     * 6 - ROLLOVER
     * 7 - EXT_CLIENT
     * 8 - VMARGIN
     * 9 - GATEWAY
     * 10 - SIGNAL
     * 11 - SETTLEMENT
     * 12 - TRANSFER
     * 13 - SYNC
     * 14 - EXTERNAL_SERVICE
     * 15 - MIGRATION
     * 16 - MOBILE
     * 17 - WEB
     * 18 - SPLIT
     */
    @Serializable
    enum class Reason {
        @ProtoNumber(0)
        Client,

        @ProtoNumber(1)
        Expert,

        @ProtoNumber(2)
        Dealer,

        /**
         * SL, TP and SO are wire values 3, 4 and 5, in the same order as the deal_reason list
         * above.
         */
        @ProtoNumber(3)
        SL,

        @ProtoNumber(4)
        TP,

        @ProtoNumber(5)
        SO,

        @ProtoNumber(6)
        Rollover,

        @ProtoNumber(7)
        ExternalClient,

        @ProtoNumber(8)
        VMargin,

        @ProtoNumber(9)
        Gateway,

        @ProtoNumber(10)
        Signal,

        @ProtoNumber(11)
        Settlement,

        @ProtoNumber(12)
        Transfer,

        @ProtoNumber(13)
        Sync,

        @ProtoNumber(14)
        ExternalService,

        @ProtoNumber(15)
        Migration,

        @ProtoNumber(16)
        Mobile,

        @ProtoNumber(17)
        Web,

        @ProtoNumber(18)
        Split
    }

    /**
     * deal_type: 21
     * 0 - BUY = 0
     * 1 - SELL = 1
     * 2 - DEPOSIT = 2
     * 3 - WITHDRAWAL = 3
     * 4 - CREDIT_IN = 4
     * 5 - CREDIT_OUT = 5
     * 6 - REIMBURSEMENT = 6
     * 7 - PRICE_SUBSCRIPTION = 7
     * 8 - DIVIDEND_KIND = 8
     * 9 - SPLIT_CLOSE = 9
     * 10 - SPLIT_OPEN = 10
     * 11 - CORRECTION = 11
     * 12 - UNKNOWN = 12
     * 13 - ADR_FEE = 13
     * 14 - BONUS = 14
     */
    @Serializable
    enum class Type {
        /**
         * Type is a separate enum from Action, so equal names can carry different numbers. For
         * example, Type.Dividend encodes as 8 while Action.Dividend encodes as 15.
         */
        @ProtoNumber(0)
        Buy,

        @ProtoNumber(1)
        Sell,

        @ProtoNumber(2)
        Deposit,

        @ProtoNumber(3)
        Withdrawal,

        @ProtoNumber(4)
        CreditIn,

        @ProtoNumber(5)
        CreditOut,

        @ProtoNumber(6)
        Reimbursement,

        @ProtoNumber(7)
        PriceSubscription,

        @ProtoNumber(8)
        Dividend,

        @ProtoNumber(9)
        SplitClose,

        @ProtoNumber(10)
        SplitOpen,

        @ProtoNumber(11)
        Correction,

        /**
         * Unknown is an ordinary wire value (12), not a fallback. Numbers that no entry declares
         * still fail to decode.
         */
        @ProtoNumber(12)
        Unknown,

        @ProtoNumber(13)
        ADRFee,

        @ProtoNumber(14)
        Bonus
    }

    // These constants are the protobuf field tags used in the ProtoNumber annotations above. They
    // must stay unique within this message, and each must keep its number for wire compatibility.
    companion object {
        const val ID = 1
        const val ORDER_ID = 2
        const val ACTION = 3
        const val ENTRY = 4
        /**
         * The tag carries an Int, as the timeInSeconds property declares.
         */
        const val TIME_IN_SECONDS = 5
        const val SYMBOL = 6
        /**
         * Tags 7, 9 and 18 (price, profit, marginRate) are non-null BigDecimals, so they are
         * required in the data class. Tags 10, 11, 15, 16, 17 and 19 are nullable ones.
         */
        const val PRICE = 7
        const val VOLUME = 8
        const val PROFIT = 9
        const val STORAGE = 10
        const val COMMISSION = 11
        const val POSITION_ID = 12
        const val COMMENT = 13
        const val REASON = 14
        const val PRICE_SL = 15
        const val PRICE_TP = 16
        const val FEE = 17
        const val MARGIN_RATE = 18
        const val PRICE_POSITION = 19
        const val SUBSCRIPTION_DETAILS = 20
        /**
         * This is the 21 quoted as deal_type in the Type enum's comment.
         */
        const val TYPE = 21
        const val DIVIDEND_DETAILS = 22
        const val ADRFEE_DETAILS = 23
        /**
         * Tag 24 is the highest tag in use, so a new field would take 25 or above.
         */
        const val BONUS_DETAILS = 24
    }
}

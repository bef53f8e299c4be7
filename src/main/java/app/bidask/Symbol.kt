/*
 * Holds one trading symbol's settings (volume limits, swaps, margin inputs, schedules, leverage
 * tiers, execution mode) and carries it through Android Parcels. writeToParcel writes the fields
 * in a fixed order, and SymbolCreator.createFromParcel reads them back in that same order, so both
 * must change together whenever a property is added, removed or reordered. Nullable primitives and
 * enums are framed by an int presence flag, and the nested MarketSchedule and LeverageTier lists
 * by a count prefix. equals, hashCode and toString are written out by hand and cover each
 * constructor property, private ones included.
 */
package app.bidask

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Entity to package a trading Symbol
 * @property isEnabled - Symbol is enabled for trading
 * @property executionMode - Execution mode
 * @property closeOnly - Close only
 */
data class Symbol(
    val id: String,
    private val group: String,
    val digits: Int,
    val pipPosition: Int,
    private val marginCalculationMode: Int?,
    val contractSize: BigDecimal,
    private val tickSize: BigDecimal?,
    private val tickValue: BigDecimal?,
    private val marginCurrency: String?,
    private val marginInitial: BigDecimal?,
    private val marginDivider: BigDecimal?,
    val description: String?,
    val quoteAsset: String,
    private val baseAsset: String,
    val swapLong: BigDecimal,
    val swapShort: BigDecimal,
    val weekdayOf3DaysSwap: SwapWeekday?,
    val minVolume: BigDecimal,
    val maxVolume: BigDecimal,
    val stepVolume: BigDecimal,
    val isEnabled: Boolean,
    val unitOfMeasure: String,
    val marketScheduleList: List<MarketSchedule>,
    val name: String,
    val stopsLevel: Int,
    val maxTotalStake: Long,
    val leverageTierList: List<LeverageTier>,
    val executionMode: ExecutionMode?,
    private val closeOnly: Boolean?,
    private val pathList: List<String>,
    private val exchange: String?,
    private val page: String?,
    private val baseScheduleDate: Long?,
    private val swapType: SwapType?,
    val stopsLevelUnit: String,
    private val stopsLevelMultiplier: Int?
) : Parcelable {

    /**
     * Prints the private properties as well, and prints nested lists through their own toString,
     * so the output can get long for a symbol with many schedules or tiers.
     */
    override fun toString(): String {
        return "Symbol(id=$id, group=$group, digits=$digits, pipPosition=$pipPosition, " +
                "marginCalculationMode=$marginCalculationMode, contractSize=$contractSize, tickSize=$tickSize, " +
                "tickValue=$tickValue, marginCurrency=$marginCurrency, marginInitial=$marginInitial, marginDivider=$marginDivider, " +
                "description=$description, quoteAsset=$quoteAsset, baseAsset=$baseAsset, swapLong=$swapLong, " +
                "swapShort=$swapShort, weekdayOf3DaysSwap=$weekdayOf3DaysSwap, minVolume=$minVolume, " +
                "maxVolume=$maxVolume, stepVolume=$stepVolume, isEnabled=$isEnabled, unitOfMeasure=$unitOfMeasure, " +
                "marketScheduleList=$marketScheduleList, name=$name, stopsLevel=$stopsLevel, " +
                "maxTotalStake=$maxTotalStake, leverageTierList=$leverageTierList, executionMode=$executionMode, " +
                "closeOnly=$closeOnly, pathList=$pathList, exchange=$exchange, page=$page, " +
                "baseScheduleDate=$baseScheduleDate, swapType=$swapType, stopsLevelUnit=$stopsLevelUnit, " +
                "stopsLevelMultiplier=$stopsLevelMultiplier)"
    }

    /**
     * Compares every property, private ones included, so two symbols with the same id but any
     * other differing setting are not equal. Lists are compared element by element through their
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Symbol) return false

        if (id != other.id) return false
        if (group != other.group) return false
        if (digits != other.digits) return false
        if (pipPosition != other.pipPosition) return false
        if (marginCalculationMode != other.marginCalculationMode) return false
        // BigDecimal equality also checks scale, so a contractSize of 1.0 and one of 1.00 make two
        // symbols unequal. The same holds for every other BigDecimal property here.
        if (contractSize != other.contractSize) return false
        if (tickSize != other.tickSize) return false
        if (tickValue != other.tickValue) return false
        if (marginCurrency != other.marginCurrency) return false
        if (marginInitial != other.marginInitial) return false
        if (marginDivider != other.marginDivider) return false
        if (description != other.description) return false
        if (quoteAsset != other.quoteAsset) return false
        if (baseAsset != other.baseAsset) return false
        if (swapLong != other.swapLong) return false
        if (swapShort != other.swapShort) return false
        if (weekdayOf3DaysSwap != other.weekdayOf3DaysSwap) return false
        if (minVolume != other.minVolume) return false
        if (maxVolume != other.maxVolume) return false
        if (stepVolume != other.stepVolume) return false
        if (isEnabled != other.isEnabled) return false
        if (unitOfMeasure != other.unitOfMeasure) return false
        if (marketScheduleList != other.marketScheduleList) return false
        if (name != other.name) return false
        if (stopsLevel != other.stopsLevel) return false
        if (maxTotalStake != other.maxTotalStake) return false
        if (leverageTierList != other.leverageTierList) return false
        if (executionMode != other.executionMode) return false
        if (closeOnly != other.closeOnly) return false
        if (pathList != other.pathList) return false
        if (exchange != other.exchange) return false
        if (page != other.page) return false
        if (baseScheduleDate != other.baseScheduleDate) return false
        if (swapType != other.swapType) return false
        if (stopsLevelUnit != other.stopsLevelUnit) return false
        if (stopsLevelMultiplier != other.stopsLevelMultiplier) return false

        return true
    }

    /**
     * Folds each property's hash in the same order as equals, multiplying the running result by 31
     * before adding the next one, so symbols that are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + group.hashCode()
        result = 31 * result + digits.hashCode()
        result = 31 * result + pipPosition.hashCode()
        // A null property adds 0, so null and a value whose hash is 0 give the same step here;
        // equals still tells them apart.
        result = 31 * result + (marginCalculationMode?.hashCode() ?: 0)
        result = 31 * result + contractSize.hashCode()
        result = 31 * result + (tickSize?.hashCode() ?: 0)
        result = 31 * result + (tickValue?.hashCode() ?: 0)
        result = 31 * result + (marginCurrency?.hashCode() ?: 0)
        result = 31 * result + (marginInitial?.hashCode() ?: 0)
        result = 31 * result + (marginDivider?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + quoteAsset.hashCode()
        result = 31 * result + baseAsset.hashCode()
        result = 31 * result + swapLong.hashCode()
        result = 31 * result + swapShort.hashCode()
        result = 31 * result + (weekdayOf3DaysSwap?.hashCode() ?: 0)
        result = 31 * result + minVolume.hashCode()
        result = 31 * result + maxVolume.hashCode()
        result = 31 * result + stepVolume.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + unitOfMeasure.hashCode()
        result = 31 * result + marketScheduleList.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + stopsLevel.hashCode()
        result = 31 * result + maxTotalStake.hashCode()
        result = 31 * result + leverageTierList.hashCode()
        result = 31 * result + (executionMode?.hashCode() ?: 0)
        result = 31 * result + (closeOnly?.hashCode() ?: 0)
        result = 31 * result + pathList.hashCode()
        result = 31 * result + (exchange?.hashCode() ?: 0)
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (baseScheduleDate?.hashCode() ?: 0)
        result = 31 * result + (swapType?.hashCode() ?: 0)
        result = 31 * result + stopsLevelUnit.hashCode()
        result = 31 * result + (stopsLevelMultiplier?.hashCode() ?: 0)
        return result
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of the writes here is the wire format. createFromParcel reads the same sequence,
     * and a single mismatch shifts every later read onto the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(group)
        parcel.writeInt(digits)
        parcel.writeInt(pipPosition)
        // For a nullable Int, a flag of 0 is written for null, otherwise a flag of 1 followed by
        // the value, so null becomes [0] and 5 becomes [1, 5].
        if (marginCalculationMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(marginCalculationMode)
        }
        // BigDecimals go through Java serialization. writeSerializable also accepts null, which is
        // how the nullable tickSize, tickValue, marginInitial and marginDivider pass without a
        // flag of their own.
        parcel.writeSerializable(contractSize)
        parcel.writeSerializable(tickSize)
        parcel.writeSerializable(tickValue)
        parcel.writeString(marginCurrency)
        parcel.writeSerializable(marginInitial)
        parcel.writeSerializable(marginDivider)
        parcel.writeString(description)
        parcel.writeString(quoteAsset)
        parcel.writeString(baseAsset)
        parcel.writeSerializable(swapLong)
        parcel.writeSerializable(swapShort)
        // Enums are stored by constant name after the flag. Renaming a SwapWeekday, ExecutionMode
        // or SwapType constant makes valueOf throw when an older parcel is read.
        if (weekdayOf3DaysSwap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(weekdayOf3DaysSwap.name)
        }
        parcel.writeSerializable(minVolume)
        parcel.writeSerializable(maxVolume)
        parcel.writeSerializable(stepVolume)
        // isEnabled is non-null, so it is a single int with no presence flag: 1 for true and 0 for
        // false.
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeString(unitOfMeasure)
        // The count is written first, then each schedule writes itself into the same parcel. The
        // reader uses the count to know how many MarketSchedule records to pull, so two schedules
        // give [2, schedule, schedule].
        parcel.writeInt(marketScheduleList.size)
        marketScheduleList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(name)
        parcel.writeInt(stopsLevel)
        parcel.writeLong(maxTotalStake)
        parcel.writeInt(leverageTierList.size)
        leverageTierList.forEach { it.writeToParcel(parcel, flags) }
        if (executionMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(executionMode.name)
        }
        // A nullable Boolean needs up to two ints: null is [0], false is [1, 0] and true is [1,
        // 1].
        if (closeOnly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (closeOnly) 1 else 0)
        }
        // pathList is non-null, and createFromParcel asserts a non-null list when reading it back.
        parcel.writeStringList(pathList)
        parcel.writeString(exchange)
        parcel.writeString(page)
        if (baseScheduleDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(baseScheduleDate)
        }
        if (swapType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(swapType.name)
        }
        parcel.writeString(stopsLevelUnit)
        if (stopsLevelMultiplier == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stopsLevelMultiplier)
        }
    }

    /**
     * Rebuilds a Symbol from a parcel produced by writeToParcel. Kotlin evaluates named arguments
     * in the order they appear at the call site, and that order is what keeps each read aligned
     * with its matching write.
     */
    class SymbolCreator : Parcelable.Creator<Symbol> {
        override fun createFromParcel(parcel: Parcel): Symbol {
            // Non-null strings are asserted with !! and non-null BigDecimals are cast with as. A
            // parcel that holds null in one of those places therefore throws instead of building a
            // Symbol.
            return Symbol(
                id = parcel.readString()!!,
                group = parcel.readString()!!,
                digits = parcel.readInt(),
                pipPosition = parcel.readInt(),
                marginCalculationMode = if (parcel.readInt() == 0) {
                    // A flag of 0 means the value was null and nothing more was written for this
                    // field. Any other flag means the next int is the value.
                    null
                } else {
                    parcel.readInt()
                },
                contractSize = parcel.readSerializable() as BigDecimal,
                tickSize = parcel.readSerializable() as BigDecimal?,
                tickValue = parcel.readSerializable() as BigDecimal?,
                marginCurrency = parcel.readString(),
                marginInitial = parcel.readSerializable() as BigDecimal?,
                marginDivider = parcel.readSerializable() as BigDecimal?,
                description = parcel.readString(),
                quoteAsset = parcel.readString()!!,
                baseAsset = parcel.readString()!!,
                swapLong = parcel.readSerializable() as BigDecimal,
                swapShort = parcel.readSerializable() as BigDecimal,
                weekdayOf3DaysSwap = if (parcel.readInt() == 0) {
                    null
                } else {
                    SwapWeekday.valueOf(parcel.readString()!!)
                },
                minVolume = parcel.readSerializable() as BigDecimal,
                maxVolume = parcel.readSerializable() as BigDecimal,
                stepVolume = parcel.readSerializable() as BigDecimal,
                isEnabled = parcel.readInt() != 0,
                unitOfMeasure = parcel.readString()!!,
                marketScheduleList = (0 until parcel.readInt()).map { MarketSchedule.CREATOR.createFromParcel(parcel) },
                name = parcel.readString()!!,
                stopsLevel = parcel.readInt(),
                maxTotalStake = parcel.readLong(),
                leverageTierList = (0 until parcel.readInt()).map { LeverageTier.CREATOR.createFromParcel(parcel) },
                executionMode = if (parcel.readInt() == 0) {
                    null
                } else {
                    ExecutionMode.valueOf(parcel.readString()!!)
                },
                closeOnly = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The second int decodes the Boolean, where any nonzero value is true.
                    parcel.readInt() != 0
                },
                pathList = parcel.createStringArrayList()!!,
                exchange = parcel.readString(),
                page = parcel.readString(),
                baseScheduleDate = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                swapType = if (parcel.readInt() == 0) {
                    null
                } else {
                    SwapType.valueOf(parcel.readString()!!)
                },
                stopsLevelUnit = parcel.readString()!!,
                stopsLevelMultiplier = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
            )
        }

        /**
         * Makes an array for Parcelable arrays, with every slot null until the framework fills it.
         */
        override fun newArray(size: Int): Array<Symbol?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Symbol> = SymbolCreator()
    }
}

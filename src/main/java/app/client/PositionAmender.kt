/*
 * Applies an edit to an open position: it requests a take-profit/stop-loss amend when either level
 * changed, and closes part of the position when the requested size is below the current stake. The
 * requested size is first brought into the stake's units by scaling by 100 and, for unit-based
 * input, dividing by the contract size. The close result, when a close happens, decides the
 * returned value.
 */
package app.client

import account.usecase.CurrentAccountUseCase
import app.util3.BigDecimal_HUNDRED
import app.util3.equalsIgnoreScale
import app.util3.safeDivide
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.math.withSign

class PositionAmender @Inject internal constructor(
        private val sessionProvider: CurrentAccountUseCase,
        private val directRepository: DirectRepository,
        private val tradeRepository: TradeRepository
) {
    class PositionAmendParams(val positionData: PositionData, val minVolume: BigDecimal, val positionSize: BigDecimal, val takeProfit: BigDecimal,
                              val stopLoss: BigDecimal,val sizeInUnits:Boolean)

    suspend operator fun invoke(params: PositionAmendParams): Either<Failure?, Unit> {
        /**
         * Unit-based sizes are divided by the symbol contract size; lot-based input or a missing
         * contract size uses a divisor of one.
         */
        val symLotSize = if(params.sizeInUnits) params.positionData.symbolContractSize ?: BigDecimal.ONE else BigDecimal.ONE
        /**
         * Rounding down keeps the converted size from exceeding the request; e.g. size 1.5 in lots
         * gives 150, and 250 units with contract size 100 give 250.
         */
        val amendSizeInMilliLots = (params.positionSize * BigDecimal_HUNDRED).safeDivide(symLotSize, roundingMode = RoundingMode.DOWN).toLong()
        // Amount by which the current size exceeds the requested size
        val amendVolume = BigDecimal(((params.positionData.tradeData.stake - amendSizeInMilliLots) / 100.0)
                .toString())

        /**
         * Levels are compared ignoring scale, so 1.50 equals 1.5; when both match, no server call
         * is made and a not-modified failure is kept.
         */
        val updateResult = if (params.takeProfit.equalsIgnoreScale(params.positionData.takeProfit) &&
                params.stopLoss.equalsIgnoreScale(params.positionData.stopLoss)) {
            Either.Left(Failure.ServerError("Position is not modified"))
        } else {
            val either = directRepository.tpAmendPosition(params)
            either
        }

        /**
         * A size decrease triggers closePosition, and its result
         * replaces the TP/SL amend result. E.g. stake 150 against 100 gives volume 0.5.
         */
        return if (amendVolume > BigDecimal.ZERO) {
            // A partial close smaller than the minimum volume fails before any session lookup or
            // close request.
            if (amendVolume < params.minVolume) {
                return Either.Left(Failure.ServerError("Min volume is: ${params.minVolume}"))
            }

            // Without a current account session the close cannot be sent and EmptyError is
            // returned.
            val session = sessionProvider()?:return Either.Left(Failure.EmptyError)
            return tradeRepository.closePosition(edgeAccount = session, positionId = params.positionData.positionId, orderSide = params.positionData.tradeData.tradeSide,
                    newVolume = amendVolume.toDouble()).let {
                // Any close error maps to EmptyError, dropping the outcome's details.
                when(it){
                    is Outcome.Success->Either.Right(Unit)
                    is Outcome.Error-> Either.Left(Failure.EmptyError)
                }
            }

        } else {
            // With no size decrease the amend result, or the not-modified failure, is what the
            // caller gets.
            updateResult
        }
    }
}

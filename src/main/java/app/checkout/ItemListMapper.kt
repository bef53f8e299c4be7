/*
 * Maps each issuing-bank result entry through Mapper.toBankIssuerData, keeping order.
 */
package app.checkout

internal class ItemListMapper {
    suspend operator fun invoke(bankResult: IssuingBankResult): List<IssuingBank> {
        return bankResult
            .result
            .map(Mapper::toBankIssuerData)
    }
}

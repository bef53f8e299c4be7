/*
 * Converts a filtered-symbols response into FilteredSymbols. Its symbol list and price list are
 * mapped separately, each element through its own converter, and source order is kept.
 */
package app.mapping;

import com.pelmemex.core.solace.common.protobuf.SymbolPriceProtobuf;
import com.pelmemex.core.solace.common.protobuf.SymbolProtobuf;
import com.pelmemex.core.solace.common.protobuf.response.FilteredSymbolsResponse;

import app.bidask.FilteredSymbols;
import app.bidask.Price;
import app.bidask.Symbol;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class FilteredSymbolsMapper {

    @NotNull
    public static final FilteredSymbols toFilteredSymbols(@NotNull FilteredSymbolsResponse filteredSymbolsResponse) {
        List<SymbolProtobuf> symbols = filteredSymbolsResponse.getSymbols();
        // collectionSizeOrDefault returns the size of any Collection, so the list is sized
        // exactly. The 10 would apply only to an iterable that is not a collection.
        List<Symbol> symbolList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(symbols, 10));
        for (SymbolProtobuf symbolProtobuf : symbols) {
            symbolList.add(SymbolMappingKt.toSymbol(symbolProtobuf));
        }
        // Prices are mapped independently of symbols rather than paired by index, so the two
        // result lists may differ in length. An empty input list yields an empty result list.
        List<SymbolPriceProtobuf> prices = filteredSymbolsResponse.getPrices();
        List<Price> priceList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(prices, 10));
        for (SymbolPriceProtobuf symbolPriceProtobuf : prices) {
            priceList.add(SymbolPriceMappingKt.toSymbolPrice(symbolPriceProtobuf));
        }
        return new FilteredSymbols(symbolList, priceList);
    }

}

/*
 * Collector that turns each emitted list of IssuingBank into BankItem objects carrying id, name
 * and icon URL, and posts the new list to the LiveData returned by the target's d().
 */
package app.checkout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LiveDataListCollector implements FlowCollector {
    public final io.primer.android.internal.lg_2 target;

    public LiveDataListCollector(io.primer.android.internal.lg_2 viewModel) {
        this.target = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Because of the List cast the size comes from the list, so the new list is presized to
        // match it.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((List) obj, 10));
        for (IssuingBank issuingBank : (List<IssuingBank>) obj) {
            arrayList.add(new BankItem(issuingBank.getId(), issuingBank.getName(), issuingBank.getIconUrl()));
        }
        // postValue is used rather than setValue, so emit may run on a thread other than the main
        // thread.
        this.target.d().postValue(arrayList);
        return Unit.INSTANCE;
    }
}

/*
 * Shows a single-choice dialog listing the leverages a trading account offers and reports the
 * chosen one to a callback. onCreateDialog turns each available leverage into a label and
 * preselects the account's current leverage when it is in the list. Tapping an item only moves the
 * check mark. OK reads the checked position back from the dialog's list view and passes the
 * matching leverage, or null, to the callback together with the account. The account and callback
 * are fixed at construction and used by both the build step and the OK step.
 */
package app.accounts;

import app.resources2.ResourceIds;
import app.resources2.ResourceIdsStyle;
import app.ui.DialogExtensions;
import app.util3.LeverageFormatKt;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pelmemex.direct.temp_base.data.model.TradingAccount;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeverageDialogFragment extends DialogFragment {
    private final TradingAccount account;
    private final Function2<? super TradingAccount, ? super Integer, Unit> onLeverageSelected;

    public LeverageDialogFragment(@NotNull TradingAccount account, @NotNull Function2<? super TradingAccount, ? super Integer, Unit> onLeverageSelected) {
        this.account = account;
        this.onLeverageSelected = onLeverageSelected;
    }

    /**
     * Maps the checked row back to a value by position, so it relies on the labels having been
     * built from getAvailableLeverages in the same order. getOrNull yields null when no row is
     * checked (position -1) or the position is past the end, and a null list also gives null, so
     * the callback can receive a null leverage.
     */
    private static final void applyLeverageSelection(LeverageDialogFragment fragment, DialogInterface dialog, int which) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        int checkedItemPosition = alertDialog.getListView().getCheckedItemPosition();
        List<Integer> availableLeverages = fragment.account.getAvailableLeverages();
        fragment.onLeverageSelected.invoke(fragment.account,
                availableLeverages != null ? (Integer) CollectionsKt.getOrNull(availableLeverages, checkedItemPosition) : null);
        // The OK listener dismisses explicitly after reporting the choice.
        alertDialog.dismiss();
    }

    private static final void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Item taps need no handling: the list view itself records the checked row, which
     * applyLeverageSelection reads when OK is pressed.
     */
    private static final void ignoreDialogAction(DialogInterface dialog, int which) {
    }

    @Override // androidx.fragment.app.DialogFragment
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceBundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), ResourceIdsStyle.dialogTheme);
        List<Integer> availableLeverages = this.account.getAvailableLeverages();
        String[] leverageLabels;
        if (availableLeverages != null) {
            // Sized to the number of leverages; collectionSizeOrDefault uses the fallback of 10
            // only when the iterable is not a Collection.
            Collection<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableLeverages, 10));
            for (Integer availableLeverage : availableLeverages) {
                labels.add(LeverageFormatKt.getLeverageToPro(availableLeverage.intValue()));
            }
            leverageLabels = labels.toArray(new String[0]);
        } else {
            leverageLabels = null;
        }
        // Preselect the account's current leverage if it is among the available ones
        int checkedItem = -1;
        // checkedItem stays -1, meaning no row is preselected, when the leverage is null, is not
        // an integer such as "abc", or is not in the list (indexOf returns -1). Example: leverage
        // "100" with available leverages [50, 100, 200] gives checkedItem 1.
        String leverage = this.account.getLeverage();
        if (leverage != null) {
            Integer currentLeverage = StringsKt.toIntOrNull(leverage);
            if (currentLeverage != null) {
                List<Integer> leverages = this.account.getAvailableLeverages();
                if (leverages != null) {
                    checkedItem = leverages.indexOf(currentLeverage);
                }
            }
        }
        AlertDialog alertDialog = builder.setTitle(ResourceIds.leverageDialogTitle)
                .setSingleChoiceItems((CharSequence[]) leverageLabels, checkedItem, (dialog, which) -> ignoreDialogAction(dialog, which))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> applyLeverageSelection(this, dialog, which))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dismissDialog(dialog, which))
                .create();
        // AlertDialog creates its buttons only once it is shown, so show() must come before
        // setButtonsTypeface.
        alertDialog.show();
        DialogExtensions.setButtonsTypeface(alertDialog);
        return alertDialog;
    }
}

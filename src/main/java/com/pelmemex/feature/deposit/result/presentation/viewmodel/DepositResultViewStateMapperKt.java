/*
 * Turns a deposit result status into the view state for the result screen: a title, a description,
 * an animation and a single button. Pending and Accepted each pick their own three resources, and
 * both get the same primary go-to-home button.
 */
package com.pelmemex.feature.deposit.result.presentation.viewmodel;

import app.resources2.ResourceIds;
import app.resources2.ResourceIdsString;

import kotlinx.collections.immutable.ExtensionsKt;

import kotlin.NoWhenBranchMatchedException;

import depositresult.DepositResultStatus;

import org.jetbrains.annotations.NotNull;

public abstract class DepositResultViewStateMapperKt {

    @NotNull
    public static final DepositResultData.ViewState toViewState(@NotNull DepositResultStatus depositResultStatus) {
        int searchAnimation;
        int searchDescription;
        DepositResultData.ViewState.Button button;
        int pendingTitle;
        // Only Pending and Accepted are handled; any other status throws
        // NoWhenBranchMatchedException, so a new status value needs its own case here.
        switch (depositResultStatus) {
            case Pending:
                // The animation comes from ResourceIdsString while the title and description come
                // from ResourceIds.
                searchAnimation = ResourceIdsString.pendingAnimation;
                searchDescription = ResourceIds.pendingDescription;
                pendingTitle = ResourceIds.pendingTitle;
                button = new DepositResultData.ViewState.Button(ResourceIds.goToHomeLabel, DepositResultData.ViewState.Button.ButtonType.PRIMARY, DepositResultData.ViewState.Button.Action.OnHomeClick.INSTANCE);
                break;
            case Accepted:
                searchAnimation = ResourceIdsString.acceptedAnimation;
                searchDescription = ResourceIds.acceptedDescription;
                pendingTitle = ResourceIds.acceptedTitle;
                button = new DepositResultData.ViewState.Button(ResourceIds.goToHomeLabel, DepositResultData.ViewState.Button.ButtonType.PRIMARY, DepositResultData.ViewState.Button.Action.OnHomeClick.INSTANCE);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Arguments follow the constructor order title, description, animation, and the button is
        // wrapped in a one-element persistent list.
        return new DepositResultData.ViewState(pendingTitle, searchDescription, searchAnimation, ExtensionsKt.persistentListOf(button));
    }
}

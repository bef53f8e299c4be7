/*
 * Binds a title row by copying the field's raw label straight to the view, with no TextFormatter
 * step.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataTitleView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

import org.jetbrains.annotations.NotNull;

public final class TitleViewAdapter extends BaseFieldViewAdapter<FormItem, SNSApplicantDataTitleView> {
    public TitleViewAdapter(@NotNull SNSApplicantDataTitleView view) {
        super(view);
    }

    @Override
    public void bindView(@NotNull SNSApplicantDataTitleView view, @NotNull FormItem formItem, int position) {
        // The label is passed unchanged, including null.
        view.setLabel(formItem.getField().getLabel());
    }
}

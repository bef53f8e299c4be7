/*
 * Binds a subtitle row by copying the field's label to the view as is. Unlike the description and
 * section adapters, it applies no TextFormatter step.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSubtitleView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

import org.jetbrains.annotations.NotNull;

public final class SubtitleViewAdapter extends BaseFieldViewAdapter<FormItem, SNSApplicantDataSubtitleView> {
    public SubtitleViewAdapter(@NotNull SNSApplicantDataSubtitleView view) {
        super(view);
    }

    @Override
    public void bindView(@NotNull SNSApplicantDataSubtitleView view, @NotNull FormItem formItem, int position) {
        // The label is passed unchanged, including null.
        view.setLabel(formItem.getField().getLabel());
    }
}

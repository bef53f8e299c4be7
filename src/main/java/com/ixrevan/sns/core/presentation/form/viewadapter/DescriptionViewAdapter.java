/*
 * Binds a description row by setting the view's label from the item field's label. The label is
 * formatted through TextFormatter with the view's own context.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import android.content.Context;

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDescriptionView;
import com.ixrevan.sns.internal.core.common.TextFormatter;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantDataField;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

import org.jetbrains.annotations.NotNull;

public final class DescriptionViewAdapter extends BaseFieldViewAdapter<FormItem, SNSApplicantDataDescriptionView> {
    public DescriptionViewAdapter(@NotNull SNSApplicantDataDescriptionView view) {
        super(view);
    }

    @Override
    public void bindView(@NotNull SNSApplicantDataDescriptionView view, @NotNull FormItem formItem, int position) {
        ApplicantDataField field = formItem.getField();
        Context context = view.getContext();
        String label = field.getLabel();
        // A null label is passed straight to the view as null, so TextFormatter is only called
        // with a non-null string.
        view.setLabel(label == null ? null : TextFormatter.format(label, context));
    }
}

/*
 * Binds a section row by setting the view's description from the item field's description. The
 * text is formatted through TextFormatter with the view's context.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import android.content.Context;

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSectionView;
import com.ixrevan.sns.internal.core.common.TextFormatter;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantDataField;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

import org.jetbrains.annotations.NotNull;

public final class SectionViewAdapter extends BaseFieldViewAdapter<FormItem, SNSApplicantDataSectionView> {
    public SectionViewAdapter(@NotNull SNSApplicantDataSectionView view) {
        super(view);
    }

    @Override
    public void bindView(@NotNull SNSApplicantDataSectionView view, @NotNull FormItem formItem, int position) {
        ApplicantDataField field = formItem.getField();
        Context context = view.getContext();
        String description = field.getDescription();
        // A null description is passed to the view as null without calling TextFormatter.
        view.setDescription(description == null ? null : TextFormatter.format(description, context));
    }
}

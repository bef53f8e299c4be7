/*
 * Base holder for form rows backed by one field view. The view is passed to the superclass and
 * also kept typed as V. The final bind routes every item to bindView with that same view.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import com.ixrevan.sns.core.presentation.base.adapter.BaseItemAdapter;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFieldViewAdapter<T extends FormItem, V extends SNSApplicantDataBaseFieldView> extends BaseItemAdapter<T> {

    @NotNull
    public final V view;

    public BaseFieldViewAdapter(@NotNull V view) {
        super(view);
        this.view = view;
    }

    /**
     * Final, so subclasses change binding only through bindView and always receive the stored
     * view.
     */
    @Override
    public final void bind(@NotNull T item, int position) {
        bindView(this.view, item, position);
    }

    public abstract void bindView(@NotNull V view, @NotNull T item, int position);

    /**
     * Empty hook that subclasses may override to release state when the row is recycled.
     */
    public void onRecycle() {
    }

    @NotNull
    public final V getView() {
        return this.view;
    }
}

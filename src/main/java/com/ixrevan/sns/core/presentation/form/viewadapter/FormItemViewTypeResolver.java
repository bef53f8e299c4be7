/*
 * Gives each form item an integer adapter view type by testing its concrete class in a fixed
 * order. A RecyclerView adapter can use the result to choose which row view to inflate.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

public abstract class FormItemViewTypeResolver {
    public static final int getViewType(FormItem formItem) {
        return resolveViewType(formItem);
    }

    // Maps a form item to its adapter view type; plain fields fall back to 3.
    public static final int resolveViewType(FormItem formItem) {
        // The checks run in order and the first match wins, so a class that extends more than one
        // tested type gets the earliest type listed. The tested classes map to 0, 1, 2 and 4 to
        // 16, each number used once.
        if (formItem instanceof FormItem.DropdownItem) {
            return 4;
        }
        if (formItem instanceof FormItem.PhoneItem) {
            return 5;
        }
        if (formItem instanceof FormItem.DateItem) {
            return 6;
        }
        if (formItem instanceof FormItem.SubtitleItem) {
            return 0;
        }
        if (formItem instanceof FormItem.SectionItem) {
            return 1;
        }
        if (formItem instanceof FormItem.CheckboxItem) {
            return 2;
        }
        if (formItem instanceof FormItem.TitleItem) {
            return 7;
        }
        if (formItem instanceof FormItem.FileItem) {
            return 8;
        }
        if (formItem instanceof FormItem.ImageItem) {
            return 9;
        }
        if (formItem instanceof FormItem.TextItem) {
            return 10;
        }
        if (formItem instanceof FormItem.ButtonItem) {
            return 11;
        }
        if (formItem instanceof FormItem.MessageItem) {
            return 12;
        }
        if (formItem instanceof FormItem.NoteItem) {
            return 13;
        }
        if (formItem instanceof FormItem.LinkItem) {
            return 14;
        }
        if (formItem instanceof FormItem.DescriptionItem) {
            return 15;
        }
        // 3 is returned for any unlisted item type and for null, since instanceof is false for
        // null. A HeaderItem reaches this line and gets 16.
        return formItem instanceof FormItem.HeaderItem ? 16 : 3;
    }
}

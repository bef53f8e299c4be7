/*
 * Character tests for text input: basic ASCII letters, the accented letters in one fixed list,
 * ASCII digits and two small punctuation sets, combined through chained helpers.
 */
package app.format;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class LatinTextChecker {
    /**
     * Same entries as punctuationMarks plus '#'; space is part of both lists.
     */
    private static final List specialChars = CollectionsKt.listOf(' ', '\'', '"', ',', '.', '/', '-', ':', ';', '#');
    private static final List punctuationMarks = CollectionsKt.listOf(' ', '\'', '"', ',', '.', '/', '-', ':', ';');

    public static final boolean isVietnam(char $this$isVietnam) {
        // The accented letters, in both cases, are turned into a new array on each call and
        // scanned linearly.
        return ArraysKt.contains("àáãạảăắằẳẵặâấầẩẫậèéẹẻẽêềếểễệđìíĩỉịòóõọỏôốồổỗộơớờởỡợùúũụủưứừửữựỳỵỷỹýÀÁÃẠẢĂẮẰẲẴẶÂẤẦẨẪẬÈÉẸẺẼÊỀẾỂỄỆĐÌÍĨỈỊÒÓÕỌỎÔỐỒỔỖỘƠỚỜỞỠỢÙÚŨỤỦƯỨỪỬỮỰỲỴỶỸÝ".toCharArray(), $this$isVietnam);
    }

    public static final boolean isLatin(char $this$isLatin) {
        // Codes 97 to 122 are 'a' to 'z' and 65 to 90 are 'A' to 'Z'.
        return (97 <= $this$isLatin && $this$isLatin < 123) || (65 <= $this$isLatin && $this$isLatin < 91);
    }

    public static final boolean isLatinOrVietnam(char $this$isLatinOrVietnam) {
        return isLatin($this$isLatinOrVietnam) || isVietnam($this$isLatinOrVietnam);
    }

    public static final boolean isLatinOrWhiteSpace(char $this$isLatinOrWhiteSpace) {
        // Despite its name, this accepts any of the nine punctuationMarks, not only the space.
        return isLatin($this$isLatinOrWhiteSpace) || isPunctuationMark($this$isLatinOrWhiteSpace);
    }

    public static final boolean isLatinOrDigit(char $this$isLatinOrDigit) {
        return isLatinOrWhiteSpace($this$isLatinOrDigit) || (48 <= $this$isLatinOrDigit && $this$isLatinOrDigit < 58);
    }

    public static final boolean isLatinOrDigitOrSpecial(char $this$isLatinOrDigitOrSpecial) {
        // Of specialChars only '#' adds anything, since the rest already pass isPunctuationMark;
        // so '#' is true here but false for isLatinOrDigit.
        return isLatinOrWhiteSpace($this$isLatinOrDigitOrSpecial) || (48 <= $this$isLatinOrDigitOrSpecial && $this$isLatinOrDigitOrSpecial < 58) || specialChars.contains($this$isLatinOrDigitOrSpecial);
    }

    public static final boolean isPunctuationMark(char $this$isPunctuationMark) {
        return punctuationMarks.contains($this$isPunctuationMark);
    }
}

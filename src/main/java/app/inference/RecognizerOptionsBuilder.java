/*
 * Collects a ModelType, language options held as an ErrorInfoSpec and a legacy-API flag through
 * chained setters that return this builder. build passes the builder to DetectorOptions, which
 * reads the values back through the package-private static accessors; anything unset stays null.
 */
package app.inference;

import androidx.annotation.Nullable;

public final class RecognizerOptionsBuilder {

    @Nullable
    private ModelType modelType;
    @Nullable
    private ErrorInfoSpec languageOptions;
    @Nullable
    private Boolean useLegacyApi;

    @Nullable
    static ModelType getModelType(RecognizerOptionsBuilder recognizerOptionsBuilder) {
        return recognizerOptionsBuilder.modelType;
    }

    @Nullable
    static ErrorInfoSpec getLanguageOptions(RecognizerOptionsBuilder recognizerOptionsBuilder) {
        return recognizerOptionsBuilder.languageOptions;
    }

    @Nullable
    static Boolean getUseLegacyApi(RecognizerOptionsBuilder recognizerOptionsBuilder) {
        return recognizerOptionsBuilder.useLegacyApi;
    }

    public final RecognizerOptionsBuilder setModelType(ModelType modelType) {
        this.modelType = modelType;
        return this;
    }

    public final RecognizerOptionsBuilder setUseLegacyApi(Boolean bool) {
        this.useLegacyApi = bool;
        return this;
    }

    public final RecognizerOptionsBuilder setLanguageOptions(ErrorInfoSpec languageOptions) {
        this.languageOptions = languageOptions;
        return this;
    }

    /**
     * Setters do no checking, and each call here makes a new DetectorOptions from the current
     * values.
     */
    public final DetectorOptions build() {
        return new DetectorOptions(this, null);
    }
}

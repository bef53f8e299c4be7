package com.albedor.threeds.sdk.infrastructure;

class ViewCustomization implements TextColorConfig.ValueProvider {

    private final TextColorConfig values;

    public ViewCustomization(TextColorConfig values) {
        this.values = values;
    }

    @Override
    public HeadingTextColor values() {
        return values.headingTextColor();
    }
}

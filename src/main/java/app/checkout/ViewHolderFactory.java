/*
 * Builds an ActionSheetViewHolder from either sheet layout binding.
 */
package app.checkout;

public abstract class ViewHolderFactory {
    public static final ActionSheetViewHolder fromBinding(CompactSheetLayoutBinding binding) {
        // Both overloads map the same field names in the same order, and each binding's divider
        // goes to the generic view slot.
        return new ActionSheetViewHolder(binding.titleText, binding.iconImage, binding.progressBar, binding.container, binding.header, binding.spacer, binding.recyclerView, binding.divider);
    }

    public static final ActionSheetViewHolder fromBinding(SheetLayoutBinding binding) {
        return new ActionSheetViewHolder(binding.titleText, binding.iconImage, binding.progressBar, binding.container, binding.header, binding.spacer, binding.recyclerView, binding.divider);
    }
}

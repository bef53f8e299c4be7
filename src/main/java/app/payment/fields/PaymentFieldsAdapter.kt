/*
 * Shows a dynamic payment form in a RecyclerView and keeps the value of each field in one map
 * keyed by field key. Callers load fields with setAllFields or setAllFieldsUi, and
 * updateVisibleFields then filters them, carries over earlier values or defaults, reports overall
 * validity through onValidityChanged and submits a snapshot for diffing. Each view holder writes
 * user input back into fieldsValues and mostly calls notifyValidity right after, while validate()
 * walks the holders that are currently bound to show empty-field errors. When the provider is
 * "openPayd", text fields become read-only copy targets.
 */
package app.payment.fields

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.payment.mapper.FieldMapper
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.ui.TextInputExtensions
import app.ui.binding.AutoCompleteFieldBinding
import app.ui.binding.CheckBoxBinding
import app.ui.binding.ShowErrorInputBinding
import app.ui.binding.SingleFrameBinding
import app.util3.getCompatDrawable
import app.util3.spannedHtml
import app.withdrawal.state.FieldUi as FieldUi2
import com.pelmemex.direct.R
import com.pelmemex.feature.payment_providers.data.model.toData
import com.pelmemex.feature.payment_providers.domain.models.Field

/**
 * providerName is only compared with "openPayd" when a text holder is created, onCopyClicked runs
 * when such a field is tapped, and onValidityChanged receives areAllFieldsValid over every stored
 * value.
 */
open class PaymentFieldsAdapter(
    val providerName: String,
    val onCopyClicked: (FieldUi2) -> Unit,
    private val onValidityChanged: (Boolean) -> Unit
) : ListAdapter<FieldUi2, PaymentFieldsAdapter.BaseViewHolder>(FieldDiffCallback()) {

    /**
     * Set only while attached so validate() can look up bound holders; while it is null,
     * validate() does nothing.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Checkboxes store "true" or "false" with valid equal to the checked state, so an unchecked
     * box counts as invalid.
     */
    data class Value(
        val value: String,
        val valid: Boolean
    )

    /**
     * Unfiltered source list that filterFields chooses from; replaced on every setAllFields or
     * setAllFieldsUi call.
     */
    protected val fieldsFullList: MutableList<FieldUi2> = mutableListOf()
    /**
     * Last list handed to submitList, kept so an unchanged filter result is not submitted again.
     */
    private val visibleFields: MutableList<FieldUi2> = mutableListOf()
    /**
     * A null entry means a visible field with no default and no input yet, which makes
     * areAllFieldsValid false; only keys of visible fields are kept.
     */
    protected val fieldsValues: MutableMap<String, Value?> = mutableMapOf()

    /**
     * Returns the live map itself, so later edits show through this view.
     */
    val currentValues: Map<String, Value?> get() = fieldsValues

    companion object {
        /**
         * Every key containing "bankCode:" collapses to "bankCode", and if several do, mapKeys
         * keeps the last one in iteration order; null values become "". Example: {"bankCode:x" ->
         * Value("12", true), "name" -> null} gives {"bankCode" -> "12", "name" -> ""}.
         */
        fun mapToValues(map: Map<String, Value?>): Map<String, String> {
            return map.mapKeys { (key, _) ->
                if (key.contains("bankCode:"))
                    "bankCode"
                else
                    key
            }.mapValues { (_, value) ->
                value?.value ?: ""
            }
        }

        /**
         * True for an empty map, since all() over no entries is true; one null or invalid entry
         * makes it false.
         */
        fun areAllFieldsValid(map: Map<String, Value?>): Boolean {
             return map.values.all { it != null && it.valid }
        }
    }

    /**
     * Override point for hiding fields; it runs again after every dropdown selection, so an
     * override can react to the values chosen so far.
     */
    protected open fun filterFields(): List<FieldUi2> = fieldsFullList

    private fun updateVisibleFields() {
        val newFields = filterFields()
        // The whole list is compared, so a new list with the same keys in the same order but
        // changed content is still refreshed and submitted.
        if (visibleFields != newFields) {
            // Runs before submitList so holders bound for the new list read the rebuilt value map.
            updateFieldValues(newFields)
            visibleFields.clear()
            visibleFields.addAll(newFields)
            // Submit a snapshot so later changes to the source list are diffed instead of ignored
            submitList(newFields.toList())
        }
    }

    /**
     * A field keeps its stored value, else gets its defaultValue marked valid, else null. Fields
     * that leave the list lose their values. Example: stored {a: "x"}, new fields [a, c with
     * default "1"] gives {a: Value("x", true), c: Value("1", true)}.
     */
    private fun updateFieldValues(newFields: List<FieldUi2>) {
        val updatedFieldsValues = newFields.associate { field ->
            field.key to (fieldsValues[field.key] ?: field.defaultValue?.let {
                Value(it, true)
            })
        }
        fieldsValues.clear()
        fieldsValues.putAll(updatedFieldsValues)
        notifyValidity()
    }

    private fun notifyValidity() {
        onValidityChanged(areAllFieldsValid(fieldsValues))
    }

    /**
     * Domain fields pass through toData and FieldMapper; a null list clears the form.
     */
    fun setAllFields(fields: List<Field>?) {
        fieldsFullList.clear()
        fields?.mapTo(fieldsFullList) { from ->
            FieldMapper.toFieldUi(from.toData())
        }
        updateVisibleFields()
    }

    /**
     * Same flow as setAllFields for fields that are already mapped; null clears the list.
     */
    fun setAllFieldsUi(fields: List<FieldUi2>?) {
        fieldsFullList.clear()
        fields?.let { fieldsFullList.addAll(it) }
        updateVisibleFields()
    }

    /**
     * The view type is the layout id, so "string" and "int" share the text layout; unknown types
     * give 0.
     */
    override fun getItemViewType(position: Int): Int {
        val field = getItem(position)
        return when (field.type) {
            "select" -> R.layout.auto_complete_field
            "string" -> R.layout.show_error_input
            "bool" -> R.layout.check_box
            "int" -> R.layout.show_error_input
            "hidden" -> R.layout.single_frame
            else -> 0
        }
    }

    /**
     * The else branch builds a SelectViewHolder both for the dropdown layout and for view type 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.show_error_input -> {
                TextViewHolder(
                    binding = ShowErrorInputBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

            R.layout.check_box -> {
                CheckboxViewHolder(
                    binding = CheckBoxBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

            R.layout.single_frame -> HiddenViewHolder(
                binding = SingleFrameBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> SelectViewHolder(
                binding = AutoCompleteFieldBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The checkbox state comes from the stored valid flag, which storeValue sets equal to the
     * checked state; a missing value shows unchecked.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val field = getItem(position)
        when (holder) {
            is TextViewHolder -> holder.bind(field)
            is SelectViewHolder -> holder.bind(field)
            is CheckboxViewHolder -> holder.bind(field, fieldsValues[field.key]?.valid == true)
            is HiddenViewHolder -> {/* handled purely with item view type */
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * findViewHolderForAdapterPosition only finds holders that are laid out, so off-screen fields
     * get no error text, though their values still count in areAllFieldsValid.
     */
    fun validate() {
        val itemCount = itemCount
        val recyclerView = recyclerView ?: return
        (0 until itemCount)
            .mapNotNull { recyclerView.findViewHolderForAdapterPosition(it) as? BaseViewHolder }
            .forEach { holder ->
                holder.validate()
            }
    }

    /**
     * Used for "string" and "int" fields; a FieldValidator picks the keyboard type and checks each
     * edit.
     */
    inner class TextViewHolder(
        private val binding: ShowErrorInputBinding
    ) : BaseViewHolder(binding.root) {

        /**
         * Stays null for "openPayd", where no typing is expected.
         */
        private var textWatcher: TextWatcher? = null

        /**
         * Captured at creation so a reused holder can restore the layout's own input type after
         * showing a number or phone field.
         */
        private val defaultInputType = binding.input.inputType

        init {
            // Decided once per holder from the adapter's providerName, while bind checks each
            // field's own paymentProvider.
            if (providerName == "openPayd") {
                binding.input.apply {
                    // Not focusable, so a tap reaches the click listener that bind sets, with a
                    // copy icon at the end.
                    isFocusable = false
                    isClickable = true
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        binding.root.context.getCompatDrawable(ResourceIdsDrawable.ic_copy),
                        null
                    )
                }
            } else {
                TextInputExtensions.setErrorText(binding.layout, null)

                // On losing focus, only the required-and-empty check runs; per-keystroke checks
                // are in the watcher.
                binding.input.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                        return@OnFocusChangeListener
                    }
                    if (!hasFocus) {
                        validate()
                    }
                }

                textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Also fires when bind calls setText, so binding writes the shown value back
                    // into the map and recomputes validity.
                    override fun afterTextChanged(s: Editable?) {
                        if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                            return
                        }
                        // The position is read at callback time because the holder may have been
                        // rebound to another field.
                        val field = getItem(bindingAdapterPosition)
                        val validator = FieldValidator.from(field)
                        val currentString = s?.toString().orEmpty()
                        val validationResult = validator.validate(currentString, field.required)

                        // Stored as valid only when the result is exactly Valid.
                        fieldsValues[field.key] = Value(
                            currentString,
                            validationResult == FieldValidator.ValidationResult.Valid
                        )
                        notifyValidity()

                        // The error text is set or cleared on every edit, so it follows the
                        // current input.
                        if (validationResult is FieldValidator.ValidationResult.Invalid) {
                            val msg =
                                binding.input.context.getString(validationResult.errorMessage)
                            TextInputExtensions.setErrorText(binding.layout, msg)
                        } else {
                            TextInputExtensions.setErrorText(binding.layout, null)
                        }
                    }
                }
                binding.input.addTextChangedListener(textWatcher)
            }
        }

        fun bind(field: FieldUi2) {
            val typeDisplayId = field.typeDisplay
            // Order of precedence: typeDisplay string, then name, then key.
            val hintText =
                typeDisplayId?.let { binding.layout.context.getString(it) } ?: field.name
                ?: field.key

            binding.layout.hint = hintText

            binding.layout.helperText = field.helperDisplay?.let { resId ->
                itemView.context.getString(resId)
            }

            // A missing value passes null, which leaves the input empty.
            binding.input.setText(fieldsValues[field.key]?.value)

            // Overrides the stored value with defaultValue, and a tap copies the field instead of
            // editing it.
            if (field.paymentProvider == "openPayd") {
                binding.input.setText(field.defaultValue)
                binding.input.setOnClickListener {
                    onCopyClicked(field)
                }
            }

            // Every input type branch assigns a value, so a reused holder never keeps the previous
            // field's keyboard.
            when (FieldValidator.from(field).inputType) {
                FieldValidator.InputType.Number -> binding.input.inputType =
                    InputType.TYPE_CLASS_NUMBER

                FieldValidator.InputType.Phone -> binding.input.inputType =
                    InputType.TYPE_CLASS_PHONE

                FieldValidator.InputType.Text -> binding.input.inputType = defaultInputType
            }
        }

        /**
         * Only adds an error for required empty input and never clears one; Ozow identifier fields
         * get their own message.
         */
        override fun validate() {
            val field = getItem(bindingAdapterPosition)
            val value = binding.input.text
            val empty = value?.isEmpty() == true
            val required = field.required

            if (required && empty) {
                val errorText =
                    if (field.isOzowIdentifierField) ResourceIds.ozowIdentifierFieldValidation else ResourceIds.cantBeEmpty
                val msg = itemView.context.getString(errorText)
                TextInputExtensions.setErrorText(binding.layout, msg)
            }
        }
    }

    inner class SelectViewHolder(
        private val binding: AutoCompleteFieldBinding
    ) : BaseViewHolder(binding.root) {
        init {
            // After storing the option key, updateVisibleFields lets filterFields add or remove
            // fields based on the choice.
            binding.dropdown.setOnItemClickListener { _, _, position, _ ->
                TextInputExtensions.setErrorText(binding.layout, null)
                selectOption(
                    subPos = bindingAdapterPosition,
                    dropdownPos = position
                )
                updateVisibleFields()
            }
            binding.dropdown.setOnFocusChangeListener { _, hasFocus ->
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnFocusChangeListener
                }
                if (!hasFocus) {
                    validate()
                }
            }
        }

        /**
         * dropdownPos indexes field.options in the same order as the labels built in bind; an
         * index out of range stores null, which makes the form invalid.
         */
        private fun selectOption(
            subPos: Int,
            dropdownPos: Int
        ) {
            val field = getItem(subPos)
            val selected = field.options.getOrNull(dropdownPos)
            fieldsValues[field.key] = selected?.let { Value(it.key, true) }
            notifyValidity()
        }

        fun bind(field: FieldUi2) {
            TextInputExtensions.setErrorText(binding.layout, null)

            val context = itemView.context
            val mappedOptions = field.options

            // The label shown is the localized description or else the raw value, while the map
            // stores the option key.
            val optionLabels = mappedOptions.map { option ->
                val localizedText =
                    option.localizedDescription?.let { context.getString(it) }
                localizedText ?: option.value
            }

            // Falls back to an empty hint when the field has neither typeDisplay nor name.
            val hintList = field.typeDisplay
                ?.let { listOf(itemView.context.getString(it)) }
                ?: listOf(field.name ?: "")
            binding.layout.hint = hintList.first()

            // If the stored key matches no option, indexOfFirst gives -1 and getOrNull gives null,
            // so the dropdown shows empty text.
            fieldsValues[field.key]?.let { selectedValue ->
                val index = mappedOptions.indexOfFirst { it.key == selectedValue.value }
                binding.dropdown.setText(optionLabels.getOrNull(index))
            } ?: binding.dropdown.setText(null)

            // A new adapter is built on each bind so the options match the field now bound.
            val adapter = ArrayAdapter(context, R.layout.dropdown_item, optionLabels)
            adapter.setDropDownViewResource(R.layout.dropdown_item)
            binding.dropdown.setAdapter(adapter)
        }

        /**
         * Flags empty text whether or not the field is required, and clears the error otherwise.
         */
        override fun validate() {
            val value = binding.dropdown.text
            val empty = value.isNullOrEmpty()
            val error = if (empty) {
                itemView.context.getString(ResourceIds.cantBeEmpty)
            } else {
                null
            }
            TextInputExtensions.setErrorText(binding.layout, error)
        }
    }

    inner class CheckboxViewHolder(
        private val binding: CheckBoxBinding
    ) : BaseViewHolder(binding.root) {

        init {
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                storeValue(isChecked, bindingAdapterPosition)
                notifyValidity()
            }
        }

        fun bind(field: FieldUi2, checked: Boolean) {
            binding.checkBox.apply {
                // typeDisplay text is parsed as HTML so that LinkMovementMethod can make its links
                // clickable.
                text = field.typeDisplay?.let { context.getString(it).spannedHtml() } ?: field.name

                movementMethod = LinkMovementMethod.getInstance()
                isChecked = checked
                // Puts an entry into the map even if the box is never toggled, without notifying
                // validity.
                storeValue(checked, bindingAdapterPosition)
            }
        }

        /**
         * Ignores field.required, so any unchecked box is stored as invalid.
         */
        private fun storeValue(checked: Boolean, subPos: Int) {
            val field = getItem(subPos)
            fieldsValues[field.key] = Value(checked.toString(), checked)
        }
    }

    /**
     * Shows nothing; its value comes only from defaultValue in updateFieldValues.
     */
    inner class HiddenViewHolder(binding: SingleFrameBinding) : BaseViewHolder(binding.root)

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Does nothing by default, so hidden fields are skipped in validate().
         */
        open fun validate() {}
    }

    /**
     * Items match by key, and a matching item is redrawn when equals reports a change.
     */
    class FieldDiffCallback : DiffUtil.ItemCallback<FieldUi2>() {
        override fun areItemsTheSame(oldItem: FieldUi2, newItem: FieldUi2): Boolean {
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: FieldUi2, newItem: FieldUi2): Boolean {
            return oldItem == newItem
        }
    }
}

/*
 * Turns deposit share parameters into a multi-line text message. toShareMessage walks the
 * parameter map in its iteration order and maps each recognized key to a string resource id
 * through a switch. It formats that resource with the value as its argument via the
 * ResourceProvider and appends one line per match.
 */
package deposit.share;

import app.resources2.ResourceIds;

import com.pelmemex.core.common.provider.ResourceProvider;
import com.pelmemex.feature.deposit.web.domain.model.ShareParameters;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class ShareMessageFormatter {

    @NotNull
    public static final String toShareMessage(@NotNull ShareParameters shareParameters, @NotNull ResourceProvider resourceProvider) {
        // Every appended line ends with a newline, the last one included; an empty map, or one
        // holding only unrecognized keys, yields an empty string.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : shareParameters.getParameters().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            Integer mappedKey;
            // Matching is exact and case-sensitive, and a null key makes the String switch throw
            // NullPointerException. Example: {iban=X, foo=Y} produces one line, the iban label
            // formatted with X, followed by a newline.
            switch (key) {
                case "transferNotes":
                    mappedKey = ResourceIds.trade_deposit_web_transfer_details;
                    break;
                case "beneficiaryBankName":
                    mappedKey = ResourceIds.trade_deposit_web_beneficiary_bank_name;
                    break;
                case "branch":
                    mappedKey = ResourceIds.trade_deposit_web_jp_branch;
                    break;
                case "accountNumber":
                    mappedKey = ResourceIds.trade_deposit_web_beneficiary_account_number;
                    break;
                case "bankAddress":
                    mappedKey = ResourceIds.trade_deposit_web_beneficiary_bank_address;
                    break;
                case "iban":
                    mappedKey = ResourceIds.trade_deposit_web_iban_reference;
                    break;
                case "swift":
                    mappedKey = ResourceIds.trade_deposit_web_swift_code;
                    break;
                case "paymentDetails":
                    mappedKey = ResourceIds.trade_deposit_web_payment_details;
                    break;
                case "currency":
                    mappedKey = ResourceIds.trade_deposit_web_currency;
                    break;
                case "federalReserveABANumber":
                    mappedKey = ResourceIds.trade_deposit_web_federal_reserve_aba_number;
                    break;
                case "branchCode":
                    mappedKey = ResourceIds.trade_deposit_web_branch_code;
                    break;
                case "branchName":
                    mappedKey = ResourceIds.trade_deposit_web_branch_name;
                    break;
                case "ifscCode":
                    mappedKey = ResourceIds.trade_deposit_web_ifsc_code;
                    break;
                default:
                    mappedKey = null;
                    break;
            }
            // Parameters without a known label are left out of the message
            if (mappedKey != null) {
                // The value goes in as the format argument, so where it appears within the line
                // depends on the resource text.
                sb.append(resourceProvider.getString(mappedKey.intValue(), value));
                sb.append("\n");
            }
        }
        return sb.toString();
    }
}

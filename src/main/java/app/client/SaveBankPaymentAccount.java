/*
 * Saves bank payment details, either as a new account or as a change to an existing one. Callers
 * build BankPaymentAccountParams with the bank name and address, account name, IBAN, currency and
 * SWIFT code, plus an optional existing BankPaymentAccount. invoke looks only at that last field
 * to choose between the repository's create and change calls, and passes the whole params object
 * to the one it picks.
 */
package app.client;

import com.pelmemex.direct.core.Either;
import com.pelmemex.direct.data.BankPaymentAccount;
import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.direct.temp_base.data.model.Failure;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveBankPaymentAccount {

    @NotNull
    private final DirectRepository repository;

    @Inject
    public SaveBankPaymentAccount(@NotNull DirectRepository repository) {
        this.repository = repository;
    }

    /**
     * suspend {@link com.pelmemex.direct.core.Either}
     */
    public final Object invoke(@NotNull BankPaymentAccountParams params, @NotNull Continuation<? super Either<? extends Failure, ? extends Boolean>> $completion) {
        // A null paymentAccount means create; any non-null one means change, even if every other
        // field is unchanged. For example, params built with paymentAccount = null go to
        // createBankPaymentAccount.
        return params.getPaymentAccount() == null
                ? repository.createBankPaymentAccount(params, $completion)
                : repository.changeBankPaymentAccount(params, $completion);
    }

    /**
     * Field values are stored exactly as passed; nothing here trims them, checks the IBAN or SWIFT
     * format, or rejects empty strings.
     */
    public static final class BankPaymentAccountParams {

        @NotNull
        private final String bankName;

        @NotNull
        private final String bankAddress;

        @NotNull
        private final String accountName;

        @NotNull
        private final String iban;

        @NotNull
        private final String currency;

        @NotNull
        private final String swift;

        /**
         * The only nullable field, and the one that selects create or change.
         */
        @Nullable
        private final BankPaymentAccount paymentAccount;

        public BankPaymentAccountParams(@NotNull String bankName,
                                        @NotNull String bankAddress,
                                        @NotNull String accountName,
                                        @NotNull String iban,
                                        @NotNull String currency,
                                        @NotNull String swift,
                                        @Nullable BankPaymentAccount paymentAccount) {
            this.bankName = bankName;
            this.bankAddress = bankAddress;
            this.accountName = accountName;
            this.iban = iban;
            this.currency = currency;
            this.swift = swift;
            this.paymentAccount = paymentAccount;
        }

        @NotNull
        public final String getAccountName() {
            return accountName;
        }

        @NotNull
        public final String getBankAddress() {
            return bankAddress;
        }

        @NotNull
        public final String getBankName() {
            return bankName;
        }

        @NotNull
        public final String getCurrency() {
            return currency;
        }

        @NotNull
        public final String getIban() {
            return iban;
        }

        @Nullable
        public final BankPaymentAccount getPaymentAccount() {
            return paymentAccount;
        }

        @NotNull
        public final String getSwift() {
            return swift;
        }
    }
}

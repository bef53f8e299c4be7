/*
 * Submits a withdrawal request. Callers bundle the chosen variant, an optional option, account and
 * currency, the form field values and the refund details into RequestWithdrawalParams. invoke
 * passes that object unchanged to the repository's requestWithdrawal suspend call and returns its
 * Either result or the suspended marker as is.
 */
package app.client;

import com.pelmemex.direct.core.Either;
import com.pelmemex.direct.data.PaymentAccount;
import com.pelmemex.direct.data.RefundDetails;
import com.pelmemex.direct.data.WithdrawalResult;
import com.pelmemex.direct.data.WithdrawalVariants;
import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.direct.temp_base.data.model.Failure;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestWithdrawalUseCase {

    @NotNull
    private final DirectRepository repository;

    @Inject
    public RequestWithdrawalUseCase(@NotNull DirectRepository repository) {
        this.repository = repository;
    }

    /**
     * suspend {@link com.pelmemex.direct.core.Either}
     */
    public final Object invoke(@NotNull RequestWithdrawalParams params, @NotNull Continuation<? super Either<? extends Failure, ? extends WithdrawalResult>> $completion) {
        return repository.requestWithdrawal(params, $completion);
    }

    /**
     * Holds references only; the constructor stores the map and list as given, so any changes the
     * caller makes to them later are visible to the repository.
     */
    public static final class RequestWithdrawalParams {

        @NotNull
        private final WithdrawalVariants variant;

        /**
         * A boxed Integer, so a missing option (null) stays distinct from zero.
         */
        @Nullable
        private final Integer option;

        @Nullable
        private final PaymentAccount account;

        @Nullable
        private final String currency;

        /**
         * Form values keyed by field name; an empty map is stored as is, and the constructor does
         * not check the not-null annotation.
         */
        @NotNull
        private final Map<String, String> fieldValues;

        /**
         * The refund details list may be empty; like the map, it is annotated not null but never
         * checked here.
         */
        @NotNull
        private final List<RefundDetails> refundDetails;

        public RequestWithdrawalParams(@NotNull WithdrawalVariants variant,
                                       @Nullable Integer option,
                                       @Nullable PaymentAccount account,
                                       @Nullable String currency,
                                       @NotNull Map<String, String> fieldValues,
                                       @NotNull List<RefundDetails> refundDetails) {
            this.variant = variant;
            this.option = option;
            this.account = account;
            this.currency = currency;
            this.fieldValues = fieldValues;
            this.refundDetails = refundDetails;
        }

        @Nullable
        public final PaymentAccount getAccount() {
            return account;
        }

        @Nullable
        public final String getCurrency() {
            return currency;
        }

        @NotNull
        public final Map<String, String> getFieldValues() {
            return fieldValues;
        }

        @Nullable
        public final Integer getOption() {
            return option;
        }

        @NotNull
        public final List<RefundDetails> getRefundDetails() {
            return refundDetails;
        }

        @NotNull
        public final WithdrawalVariants getVariant() {
            return variant;
        }
    }
}

/*
 * Sends the answers for one group of the periodic update questionnaire. Callers wrap a group id
 * and its answer list in PeriodicQuestionnaireParams, and invoke forwards that object to the
 * repository, returning its Either result or the suspended marker.
 */
package app.client;

import com.pelmemex.direct.core.Either;
import com.pelmemex.direct.data.PeriodicUpdateQuestionnaireAnswer;
import com.pelmemex.direct.data.repo.DirectRepository;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdatePeriodicQuestionnaire {

    @NotNull
    private final DirectRepository repository;

    @Inject
    public UpdatePeriodicQuestionnaire(@NotNull DirectRepository repository) {
        this.repository = repository;
    }

    /**
     * suspend {@link com.pelmemex.direct.core.Either}
     */
    @Nullable
    public final Object invoke(@NotNull PeriodicQuestionnaireParams param, @NotNull Continuation<? super Either> $completion) {
        return repository.periodicUpdatesUpdateQuestionnaire(param, $completion);
    }

    /**
     * Holds the references it is given; the answers list is not copied, so later changes by the
     * caller are seen when the repository reads it.
     */
    public static final class PeriodicQuestionnaireParams {

        /**
         * A plain int, so zero is a valid value here and cannot mean that no group was given.
         */
        private final int groupId;

        @NotNull
        private final List<PeriodicUpdateQuestionnaireAnswer> answers;

        public PeriodicQuestionnaireParams(int groupId, @NotNull List<PeriodicUpdateQuestionnaireAnswer> answers) {
            this.groupId = groupId;
            this.answers = answers;
        }

        @NotNull
        public final List<PeriodicUpdateQuestionnaireAnswer> getAnswers() {
            return answers;
        }

        public final int getGroupId() {
            return groupId;
        }
    }
}

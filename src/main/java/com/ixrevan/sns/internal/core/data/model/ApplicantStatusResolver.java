/*
 * Maps an applicant's review status and its documents to an SDK state through one static method,
 * returning null when no state fits.
 */
package com.ixrevan.sns.internal.core.data.model;

import com.ixrevan.sns.core.data.model.SNSSDKState;
import com.ixrevan.sns.internal.core.common.TextFormatter;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ApplicantStatusResolver {
    /**
     * Branches on the review status. Init looks at document results and review answers. Queued,
     * Pending and Prechecked look at submission only while the review is reprocessing. Completed
     * follows the applicant's outcome flags in a fixed order. Unknown yields null.
     */
    @Nullable
    public static final SNSSDKState resolveApplicantState(@NotNull Applicant applicant, @NotNull List<Document> list) {
        ReviewStatusType reviewStatus = applicant.getReviewStatus();
        SNSSDKState sNSSDKState = null;
        switch (reviewStatus) {
            case Init:
                // An Init applicant with no documents at all is reported as misconfigured.
                if (list.isEmpty()) {
                    sNSSDKState = SNSSDKState.Failed.ApplicantMisconfigured.INSTANCE;
                    break;
                }
                if (!list.isEmpty()) {
                    // Looks for any document with a result. If none has one, the loop ends and the
                    // state is Initial, for example when both of two documents lack results.
                    Iterator<Document> it = list.iterator();
                    while (it.hasNext()) {
                        if (it.next().getResult() == null) {
                            continue;
                        }
                        // Incomplete when a document has a result but some result lacks a review answer
                        checkAnswers: {
                            if (!list.isEmpty()) {
                                Iterator<Document> resultIterator = list.iterator();
                                do {
                                    if (!resultIterator.hasNext()) {
                                        break checkAnswers;
                                    }
                                } while (resultIterator.next().getResult() == null);
                                if (!list.isEmpty()) {
                                    // A document without a result or without details counts as
                                    // lacking an answer. Example: A has a result with an answer
                                    // and B has no result; the first loop stops at A, this scan
                                    // stops at B, and the state is Incomplete.
                                    Iterator<Document> answerIterator = list.iterator();
                                    ReviewAnswerType reviewAnswer;
                                    do {
                                        if (!answerIterator.hasNext()) {
                                            break checkAnswers;
                                        }
                                        Document.Result result = answerIterator.next().getResult();
                                        Document.Result.Details details;
                                        if (result != null && (details = result.getDetails()) != null) {
                                            reviewAnswer = details.getReviewAnswer();
                                        } else {
                                            reviewAnswer = null;
                                        }
                                    } while (reviewAnswer != null);
                                    sNSSDKState = SNSSDKState.Incomplete.INSTANCE;
                                    return sNSSDKState;
                                }
                            }
                        }
                        if (!list.isEmpty()) {
                            Iterator<Document> pendingIterator = list.iterator();
                            while (pendingIterator.hasNext()) {
                                if (pendingIterator.next().getResult() == null) {
                                    return sNSSDKState;
                                }
                            }
                        }
                        // Reached once every document's result carries a review answer, which
                        // gives Pending.
                        sNSSDKState = SNSSDKState.Pending.INSTANCE;
                        return sNSSDKState;
                    }
                }
                sNSSDKState = SNSSDKState.Initial.INSTANCE;
                break;
            case Queued:
            case Pending:
            case Prechecked:
                checkSubmitted: {
                    // Only a review marked as reprocessing can turn these statuses into
                    // Incomplete; otherwise they are Pending.
                    if (applicant.getReview().isReprocessing()) {
                        List<Document> filtered = TextFormatter.filterDocuments(list, applicant);
                        // The documents kept by TextFormatter.filterDocuments for this applicant
                        // decide the state. One unsubmitted document makes it Incomplete, while an
                        // empty filtered list or all documents submitted falls through to Pending.
                        if (!filtered.isEmpty()) {
                            Iterator<Document> it = filtered.iterator();
                            do {
                                if (!it.hasNext()) {
                                    break checkSubmitted;
                                }
                            } while (it.next().isSubmitted());
                            sNSSDKState = SNSSDKState.Incomplete.INSTANCE;
                            break;
                        }
                    }
                }
                sNSSDKState = SNSSDKState.Pending.INSTANCE;
                break;
            case Completed:
                // The checks run in this order, so an applicant reported both approved and finally
                // rejected comes out Approved. A Completed applicant matching none of the three
                // flags stays null.
                if (applicant.isApproved()) {
                    sNSSDKState = SNSSDKState.Approved.INSTANCE;
                    break;
                }
                if (applicant.isFinallyRejected()) {
                    sNSSDKState = SNSSDKState.FinallyRejected.INSTANCE;
                    break;
                }
                if (applicant.isTemporarilyDeclined()) {
                    sNSSDKState = SNSSDKState.TemporarilyDeclined.INSTANCE;
                }
                break;
            case Unknown:
                break;
            default:
                // Any status outside the listed cases throws instead of returning a state.
                throw new NoWhenBranchMatchedException();
        }
        return sNSSDKState;
    }
}

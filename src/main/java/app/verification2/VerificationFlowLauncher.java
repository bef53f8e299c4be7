/*
 * Launches one verification step and reports its outcome through two replaceable callbacks, either
 * completion with a DocumentType or interruption. onCreate registers two activity-result launchers
 * on the fragment, one for the manual VerificationActivity flow and one for the ixsafen capture
 * flow. launchStepForConfig picks one of these launchers or starts the sumsubController, which has
 * no result hook. Launcher results arrive through handleVerificationResult and
 * handleIxsafenResult, while the sumsubController outcome is polled in onStart, so onCreate must
 * run before any manual or ixsafen launch.
 */
package app.verification2;

import app.activityresult.StartForResultContract;
import kotlin.NoWhenBranchMatchedException;
import app.ixsafen.LegalDocumentTypeMapper;
import app.sumsub.SumsubLauncher2;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pelmemex.direct.ui.verification.VerificationActivity;
import com.pelmemex.feature.verification.domain.model.DocumentType;
import com.pelmemex.feature.verification.presentation.router.VerificationStepLaunchConfigProvider;
import com.ixsafen.android.sdk.capture.ExitCode;
import com.ixsafen.android.sdk.capture.Ixsafen;
import com.ixsafen.android.sdk.capture.errors.IxsafenException;
import com.ixsafen.android.sdk.capture.upload.Captures;
import com.ixsafen.android.sdk.capture.upload.Document;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class VerificationFlowLauncher
        implements DefaultLifecycleObserver
{
    private final Fragment fragment;
    private final FragmentActivity activity;
    private final Ixsafen ixsafen;
    private final SumsubLauncher2 sumsubController;

    /**
     * Both launchers stay null until onCreate runs; launching a manual or ixsafen config before
     * that throws NullPointerException.
     */
    private ActivityResultLauncher verificationLauncher;
    private ActivityResultLauncher ixsafenLauncher;

    /**
     * The defaults are no-ops, so a result arriving before the setters are called is silently
     * dropped.
     */
    private Function1<? super DocumentType, Unit> onUserCompletedFlowStep = doc -> Unit.INSTANCE;
    private Function0<Unit> onUserInterruptedFlowStep = () -> Unit.INSTANCE;

    @Inject
    public VerificationFlowLauncher(@NotNull Fragment fragment, @NotNull FragmentActivity activity, @NotNull Ixsafen ixsafen, @NotNull SumsubLauncher2 sumsubController) {
        this.fragment = fragment;
        this.activity = activity;
        this.ixsafen = ixsafen;
        this.sumsubController = sumsubController;
    }

    /**
     * The getter narrows the stored Function1 of ? super DocumentType to Function1<DocumentType,
     * Unit> with an unchecked cast; the function still accepts any DocumentType.
     */
    @NotNull
    public final Function1<DocumentType, Unit> getOnUserCompletedFlowStep() {
        return (Function1<DocumentType, Unit>) this.onUserCompletedFlowStep;
    }

    public final void setOnUserCompletedFlowStep(
            @NotNull Function1<? super DocumentType, Unit> function1
    ) {
        this.onUserCompletedFlowStep = function1;
    }

    @NotNull
    public final Function0<Unit> getOnUserInterruptedFlowStep() {
        return this.onUserInterruptedFlowStep;
    }

    public final void setOnUserInterruptedFlowStep(@NotNull Function0<Unit> function0) {
        this.onUserInterruptedFlowStep = function0;
    }

    /**
     * VerificationActivity.Factory.retrieveResult chooses between the completion and interruption
     * callbacks below using only the result code.
     */
    private final void handleVerificationResult(int resultCode) {
        VerificationActivity.Factory.retrieveResult(
                resultCode,
                new Function0() {
                    public final Object invoke() {
                        // The field is read when the callback runs, not when it is built, so the
                        // latest setter value is used; the manual flow always reports
                        // DocumentType.Unknown.
                        VerificationFlowLauncher.this.onUserCompletedFlowStep.invoke(DocumentType.Unknown);
                        return Unit.INSTANCE;
                    }
                },

                new Function0() {
                    public final Object invoke() {
                        VerificationFlowLauncher.this.onUserInterruptedFlowStep.invoke();
                        return Unit.INSTANCE;
                    }
                }

        );
    }

    /**
     * Ixsafen results go to ixsafen.handleActivityResult with a listener in which errors and user
     * exits both count as interruption, and only userCompleted reports a document type.
     */
    private final void handleIxsafenResult(int resultCode, Intent data) {
        ixsafen.handleActivityResult(resultCode, data, new Ixsafen.IxsafenResultListener() {
            @Override
            public void onError(IxsafenException ixsafenException) {
                getOnUserInterruptedFlowStep().invoke();
            }

            @Override
            public void userCompleted(Captures captures) {
                // The capture may have no document, in which case null is passed to a fresh
                // LegalDocumentTypeMapper and whatever it maps null to is reported as the
                // completed type.
                Function1<DocumentType, Unit> onUserCompletedFlowStep = getOnUserCompletedFlowStep();
                LegalDocumentTypeMapper legalDocumentTypeMapper = new LegalDocumentTypeMapper();
                Document document = captures.getDocument();
                onUserCompletedFlowStep.invoke(
                        legalDocumentTypeMapper.map(document != null ? document.getType() : null)
                );
            }

            @Override
            public void userExited(ExitCode exitCode) {
                getOnUserInterruptedFlowStep().invoke();
            }
        });
    }

    /**
     * Each result callback forwards through a static helper to the matching handle method; the
     * Activity Result API requires this registration before the fragment moves past its created
     * state.
     */
    @Override
    public void onCreate(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        ixsafenLauncher = fragment.registerForActivityResult(
                new StartForResultContract(),
                new ActivityResultCallback() {
                    @Override
                    public final void onActivityResult(Object result) {
                        VerificationFlowLauncher.onIxsafenActivityResult(VerificationFlowLauncher.this, (ActivityResult) result);
                    }
                }
        );

        verificationLauncher = fragment.registerForActivityResult(
                new StartForResultContract(),
                new ActivityResultCallback() {
                    @Override
                    public final void onActivityResult(Object result) {
                        VerificationFlowLauncher.onVerificationActivityResult(VerificationFlowLauncher.this, (ActivityResult) result);
                    }
                }
        );
    }

    /**
     * These static bridges unpack the ActivityResult: the ixsafen path passes the code and the
     * data Intent, while the manual path below passes only the code.
     */
    private static final void onIxsafenActivityResult(
            VerificationFlowLauncher this$0,
            ActivityResult result
    ) {
        this$0.handleIxsafenResult(result.getResultCode(), result.getData());
    }

    private static final void onVerificationActivityResult(
            VerificationFlowLauncher this$0,
            ActivityResult result
    ) {
        this$0.handleVerificationResult(result.getResultCode());
    }

    /**
     * Handles exactly three config kinds; any other throws NoWhenBranchMatchedException. The
     * SumsubLauncher2 step has no result callback here, and its outcome is read back in onStart.
     */
    public final void launchStepForConfig(@NotNull VerificationStepLaunchConfigProvider.VerificationStepLaunchConfig config) {
        if (config instanceof VerificationStepLaunchConfigProvider.VerificationStepLaunchConfig.ManualStepConfig) {
            verificationLauncher.launch(VerificationActivity.Factory.getIntent(activity,
                    ((VerificationStepLaunchConfigProvider.VerificationStepLaunchConfig.ManualStepConfig) config)
                            .getVerificationType()));
        } else if (config instanceof VerificationStepLaunchConfigProvider.VerificationStepLaunchConfig.IxsafenStepConfig) {
            // ixsafen.createIntent builds the capture Intent from the config's settings, and its
            // result comes back through ixsafenLauncher into handleIxsafenResult.
            ixsafenLauncher.launch(ixsafen.createIntent(
                    ((VerificationStepLaunchConfigProvider.VerificationStepLaunchConfig.IxsafenStepConfig) config)
                            .getIxsafenConfig()));
        } else {
            if (!(config instanceof VerificationStepLaunchConfigProvider.VerificationStepLaunchConfig.SumsubStepConfig)) {
                throw new NoWhenBranchMatchedException();
            }
            sumsubController.launchSumsub(
                    ((VerificationStepLaunchConfigProvider.VerificationStepLaunchConfig.SumsubStepConfig) config)
                            .getSdkBuilder());
        }
    }

    /**
     * In both active states reset is called before the callback, so anything the callback does
     * sees the controller after reset.
     */
    @Override
    public void onStart(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);

        SumsubLauncher2.SumsubState sumsubState = sumsubController.getSumsubState();
        // A null state makes this enum switch throw NullPointerException; the default only handles
        // constants not listed.
        switch(sumsubState) {
            case RESET:
                break;
            // If the state is still IN_PROGRESS when the owner starts again, the step ended
            // without COMPLETED being recorded, so it is reported as an interruption.
            case IN_PROGRESS:
                sumsubController.reset();
                onUserInterruptedFlowStep.invoke();
                break;
            // A completed sumsubController step always reports DocumentType.Id.
            case COMPLETED:
                sumsubController.reset();
                onUserCompletedFlowStep.invoke(DocumentType.Id);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

/*
 * Draws the in-app notifications screen as a scaffold, with the app bar in the top slot and the
 * paged notification list in the content slot. A details view follows the list whenever details
 * are not hidden. Both slots send user events to the one onAction callback. The function tracks
 * which arguments changed, skips its body when none did and registers itself to run again with the
 * same arguments on recomposition.
 */
package app.notifications.screen;

import paging.AppProvisionModule;
import paging.PagingCollectors;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.notification.presentation.NotificationListViewState;

import com.pelmemex.feature.accounts.in_app_notifications.presentation.InAppNotifications;
import com.pelmemex.feature.accounts.in_app_notifications.presentation.model.NotificationDetailsState;

import app.uikit.scaffold.FxScaffoldKt;

import app.inappnotifications.InAppNotificationAppBarKt;
import app.inappnotifications.NotificationDetailsKt;
import app.inappnotifications.NotificationListKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class InAppNotificationsScreenKt {
   @Composable
   @ComposableTarget(
         applier = "androidx.compose.ui.UiComposable"
      )
   public static final void InAppNotificationsScreen(@NotNull final NotificationListViewState state,
      @NotNull final SnackbarHostState snackbarHostState,
      @NotNull final Function1<? super InAppNotifications.Action, Unit> onAction,
      @Nullable Modifier modifier,
      @Nullable Composer $composer,
      final int $changed,
      final int $default) {
      // $dirty adds a slot per parameter on top of the caller's bits: state at bits 1-2,
      // snackbarHostState at 4-5, onAction at 7-8 and modifier at 10-11.
      int $dirty = $changed;
      Composer restartComposer = $composer.startRestartGroup(937655266);
      // A defaulted parameter gets both bits of its slot. If the caller left the slot at zero, the
      // value is compared with the previous composition, and the slot gets its upper bit when it
      // changed (4 for state) or its lower bit when it did not (2).
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = (restartComposer.changedInstance(state) ? 4 : 2) | $changed;
      }
      if (($default & 2) != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         $dirty |= restartComposer.changed(snackbarHostState) ? 32 : 16;
      }
      if (($default & 4) != 0) {
         $dirty |= 0x180;
      } else if (($changed & 0x180) == 0) {
         $dirty |= restartComposer.changedInstance(onAction) ? 256 : 128;
      }
      int modifierDefault = $default & 8;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         $dirty |= 0xc00;
         currentModifier = modifier;
      } else if (($changed & 0xc00) == 0) {
         currentModifier = modifier;
         $dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
      } else {
         currentModifier = modifier;
      }
      // 0x493 keeps bit 0 and the lower bit of each slot, so the body is skipped only when bit 0
      // is clear and every slot reads unchanged or defaulted. Example: four unchanged slots give 2
      // + 0x10 + 0x80 + 0x400 = 0x492 = 1170, so it skips; a changed state puts 4 in its slot, bit
      // 1 is clear and the body runs.
      if (($dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            // An omitted modifier is replaced by the empty Modifier only once the body runs, after
            // the skip check.
            currentModifier = Modifier.Companion;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(937655266, $dirty, -1,
               "com.pelmemex.feature.accounts.in_app_notifications.presentation.screen.InAppNotificationsScreen (InAppNotificationsScreen.kt:27)");
         }
         // The changed word passed along is built from $dirty. The modifier slot shifts from bits
         // 10-12 down to bits 1-3 for FxScaffold's first argument, and 0x30 fills the slot of the
         // top bar lambda. The snackbarHostState slot moves from bits 4-6 up to bits 10-12,
         // matching its fourth position.
         FxScaffoldKt.FxScaffold_8ornEvY(currentModifier,
            (Function2) ComposableLambdaKt.rememberComposableLambda(-886886952, true, new Function2() {
               @Override
               public Object invoke(Object composer, Object changed) {
                  invoke((Composer) composer, ((Number) changed).intValue());
                  return Unit.INSTANCE;
               }

               // Top bar slot
               @Composable
               @ComposableTarget(
                     applier = "androidx.compose.ui.UiComposable"
                  )
               public final void invoke(Composer composer, int changed) {
                  // Each slot lambda skips when its own flags show bit 0 clear and bit 1 set,
                  // meaning nothing changed, and the composer allows skipping.
                  if ((changed & 3) == 2 && composer.getSkipping()) {
                     composer.skipToGroupEnd();
                  } else {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-886886952, changed, -1,
                           "com.pelmemex.feature.accounts.in_app_notifications.presentation.screen.InAppNotificationsScreen.<anonymous> (InAppNotificationsScreen.kt:30)");
                     }
                     InAppNotificationAppBarKt.InAppNotificationAppBar(state, onAction, null, composer, 0, 4);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  }
               }
            }, restartComposer, 54), null, snackbarHostState, null, 0, false, null, 0L, 0L, null,
            (Function2) ComposableLambdaKt.rememberComposableLambda(-1536408209, true, new Function2() {
               @Override
               public Object invoke(Object composer, Object changed) {
                  invoke((Composer) composer, ((Number) changed).intValue());
                  return Unit.INSTANCE;
               }

               // Content slot: list plus optional details
               @Composable
               @ComposableTarget(
                     applier = "androidx.compose.ui.UiComposable"
                  )
               public final void invoke(Composer composer, int changed) {
                  if ((changed & 3) == 2 && composer.getSkipping()) {
                     composer.skipToGroupEnd();
                  } else {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1536408209, changed, -1,
                           "com.pelmemex.feature.accounts.in_app_notifications.presentation.screen.InAppNotificationsScreen.<anonymous> (InAppNotificationsScreen.kt:38)");
                     }
                     NotificationListKt.NotificationList(PagingCollectors.collectAsLazyPagingItems(state.getItems(), null, composer, 0, 1), onAction,
                        composer, AppProvisionModule.stability);
                     // Only the Hidden state suppresses details; any other details state is passed
                     // through as is, with the same onAction as the list.
                     if (!(state.getNotificationDetailsState() instanceof NotificationDetailsState.Hidden)) {
                        NotificationDetailsKt.NotificationDetails(state.getNotificationDetailsState(), onAction, null, composer, 0, 4);
                     }
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  }
               }
            }, restartComposer, 54), restartComposer, $dirty >> 9 & 0xe | 0x30 | $dirty << 6 & 0x1c00, 48, 2036);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // The restart callback captures the modifier as resolved in this pass, together with the
         // original flags.
         Modifier finalModifier = currentModifier;
         scope.updateScope((scopeComposer, changed) -> InAppNotificationsScreen$lambda$1(state, snackbarHostState, onAction, finalModifier, $changed, $default, scopeComposer, (int) changed));
      }
   }

   private static final Unit InAppNotificationsScreen$lambda$1(
      NotificationListViewState state, SnackbarHostState snackbarHostState, Function1 onAction, Modifier modifier, int $changed, int $default, Composer $composer, int changed
   ) {
      // The caller's flags get bit 0 set before passing through updateChangedFlags; that is the
      // bit the skip check requires to be clear.
      InAppNotificationsScreen(state, snackbarHostState, onAction, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }
}

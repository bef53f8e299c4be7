/*
 * Exposes two fixed lists of preset timeout choices as static fields, built once when the class
 * loads.
 */
package debugmenu;

import com.pelmemex.feature.auth.domain.managers.PasscodeManager;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Preset timeout values offered as options.
 */
public abstract class PasscodeTimeouts {

    /**
     * The fourth entry is read from PasscodeManager at class initialization, so it follows
     * whatever that constant holds.
     */
    public static final List<Long> lockTimeouts = CollectionsKt.listOf(new Long[]{30L, 60L, 300L, PasscodeManager.CONSTANTS.getPASSCODE_VALID_IN_BACKGROUND_SECONDS()});
    public static final List<Long> sessionTimeouts = CollectionsKt.listOf(new Long[]{1L, 5L, 10L, 20L, 30L, 60L, -1L});
}

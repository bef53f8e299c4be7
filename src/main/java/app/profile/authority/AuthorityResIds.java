/*
 * Maps a regulating authority to the string resource ids for its agreement text and its contact
 * email. Both methods check the seven known authorities one by one and throw for any other value,
 * including null.
 */
package app.profile.authority;

import app.resources2.ResourceIds;

import androidx.annotation.StringRes;

import com.pelmemex.feature.profile.domain.models.Authority;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public abstract class AuthorityResIds {
    @StringRes
    public static final int getAgreementResId(@NotNull Authority authority) {
        // Fca, Fsas, Cysec and Gm get their own agreement; Knn, Fscm and Lca share one.
        if (authority == Authority.Fca) {
            return ResourceIds.agreementFca;
        }
        if (authority == Authority.Knn) {
            return ResourceIds.agreementShared;
        }
        if (authority == Authority.Fsas) {
            return ResourceIds.agreementFsas;
        }
        if (authority == Authority.Cysec) {
            return ResourceIds.agreementCysec;
        }
        if (authority == Authority.Gm) {
            return ResourceIds.agreementGm;
        }
        if (authority == Authority.Fscm) {
            return ResourceIds.agreementShared;
        }
        if (authority == Authority.Lca) {
            return ResourceIds.agreementShared;
        }
        // Reached by a value matching none of the seven checks; adding an Authority value needs a
        // branch here and in getEmailResId.
        throw new NoWhenBranchMatchedException();
    }

    @StringRes
    public static final int getEmailResId(@NotNull Authority authority) {
        // Unlike the agreement mapping, Gm shares the email resource here, so only Fca, Fsas and
        // Cysec have their own.
        if (authority == Authority.Fca) {
            return ResourceIds.emailFca;
        }
        if (authority == Authority.Fsas) {
            return ResourceIds.emailFsas;
        }
        if (authority == Authority.Cysec) {
            return ResourceIds.emailCysec;
        }
        if (authority == Authority.Gm) {
            return ResourceIds.emailShared;
        }
        if (authority == Authority.Knn) {
            return ResourceIds.emailShared;
        }
        if (authority == Authority.Fscm) {
            return ResourceIds.emailShared;
        }
        if (authority == Authority.Lca) {
            return ResourceIds.emailShared;
        }
        throw new NoWhenBranchMatchedException();
    }
}

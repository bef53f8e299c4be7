/*
 * Builds the sign-up network request from domain sign-up parameters. Account fields are copied
 * directly. The optional deeplink registration parameters are checked by type: a referer variant
 * supplies a numeric referer id, an Affise variant supplies an AffiseParameters block, and a
 * Rafinad variant supplies a RaffinadParameters block. Each of these is null unless the parameters
 * are of the matching type.
 */
package app.signup.mapper;

import com.pelmemex.feature.auth.signup.data.model.SignUpRequest;
import com.pelmemex.feature.auth.signup.domain.model.SignUpRequestParams;
import com.pelmemex.feature.deeplink.domain.model.DeeplinkRegisterParams;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public abstract class SignUpRequestMapper {

    @NotNull
    public static final SignUpRequest toRequest(
            @NotNull SignUpRequestParams params
    ) {
        String email = params.getEmail();
        String password = params.getPassword();
        String language = params.getLanguage();
        String country = params.getCountry();
        String authority = params.getAuthority();
        String deviceId = params.getDeviceId();

        // Pattern matching yields the referer variant or null, so a missing or differently typed
        // deeplink parameter simply leaves the referer id unset.
        DeeplinkRegisterParams.ByReferer paramsRefer = params.getDeeplinkRegisterParams() instanceof DeeplinkRegisterParams.ByReferer referer
                ? referer
                : null;
        String refererIdText = paramsRefer != null ? paramsRefer.getRefererId() : null;
        // The referer id is parsed leniently: text such as "123" becomes 123, while non-numeric
        // text or null gives null instead of throwing.
        Integer refererId = refererIdText != null
                ? StringsKt.toIntOrNull(refererIdText)
                : null;

        DeeplinkRegisterParams.ByAffise paramsAffise = params.getDeeplinkRegisterParams() instanceof DeeplinkRegisterParams.ByAffise affise
                ? affise
                : null;
        // The Affise block is built only for the Affise variant and takes its four values as they
        // are.
        SignUpRequest.AffiseParameters affise = paramsAffise != null
                ? new SignUpRequest.AffiseParameters(
                paramsAffise.getClickId(),
                paramsAffise.getGeo(),
                paramsAffise.getOfferId(),
                paramsAffise.getPid()
        )
                : null;

        DeeplinkRegisterParams.ByRafinad paramsRaffinad = params.getDeeplinkRegisterParams() instanceof DeeplinkRegisterParams.ByRafinad raffinad
                ? raffinad
                : null;
        SignUpRequest.RaffinadParameters raffinad = paramsRaffinad != null
                ? new SignUpRequest.RaffinadParameters(
                paramsRaffinad.getClickId(),
                paramsRaffinad.getCountry(),
                paramsRaffinad.getOfferId(),
                paramsRaffinad.getWmId()
        )
                : null;

        // The seventh argument is the fixed string "cfd", sent with every request whatever the
        // params hold.
        return new SignUpRequest(
                email,
                password,
                language,
                country,
                authority,
                deviceId,
                "cfd",
                refererId,
                affise,
                raffinad
        );
    }
}

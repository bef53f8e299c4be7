package app.referral.usecase

import android.net.Uri
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.referral.domain.model.ReferralLinkInfo
import com.pelmemex.feature.referral.domain.repository.ReferralRepository
import javax.inject.Inject

/**
 * The referral link's parts from the repository, and the link shared from them: the link on the
 * given domain carrying the referrer id under deep_link_sub2, the key LaunchOptionsRetriever reads
 * the referrer from when the link is opened.
 */
class GenerateReferralIdUseCase @Inject constructor(
    private val repository: ReferralRepository,
) {
    suspend operator fun invoke(): Outcome<ReferralLinkInfo, RemoteError<GenericError>> =
        repository.generateReferralLink()

    operator fun invoke(domain: String, referralId: String): String =
        Uri.parse(domain).buildUpon().appendQueryParameter("deep_link_sub2", referralId).build().toString()
}

// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the requests and answers that the SDK's applicant API (ApplicantRepository, ApplicantDataSource,
// ApplicantUploader) names. No caller reads or fills their members.
package com.ixrevan.sns.internal.core.data.source.applicant.remote

class ActionRequest
class ActionResponse
class ApplicantInfo
class ApplicantRequest
class ApplicantResult
class DocumentMetadata
class DocumentSet
class SettingsResponse
class StatusResponse
class StepRequest
class StepResponse

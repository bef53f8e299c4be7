// Stand-in for the document-capture SDK's flow screen presenter base (the SDK is not served): the
// tree's CaptureInfoPresenter adds all that it does.
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

internal abstract class BaseFlowPresenter

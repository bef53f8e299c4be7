// Stand-in for the document-capture SDK's error dialog helper (the SDK is not served), written from
// CaptureResultFragment: the generic error title, the message and one button that calls back.
package com.ixsafen.android.sdk.capture.utils

import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.R

internal fun Fragment.showErrorDialog(
    @StringRes message: Int,
    @StringRes dismissButtonTextRes: Int,
    onDismissClickListener: (DialogInterface) -> Unit,
): AlertDialog = AlertDialog.Builder(requireContext())
    .setTitle(R.string.ixsafen_generic_error_title)
    .setMessage(message)
    .setCancelable(false)
    .setPositiveButton(dismissButtonTextRes) { dialog, _ -> onDismissClickListener(dialog) }
    .show()

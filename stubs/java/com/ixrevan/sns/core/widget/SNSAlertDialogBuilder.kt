// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the SDK's dialog builder, an AppCompat alert dialog builder.
package com.ixrevan.sns.core.widget

import android.content.Context
import androidx.appcompat.app.AlertDialog

class SNSAlertDialogBuilder(context: Context) : AlertDialog.Builder(context)

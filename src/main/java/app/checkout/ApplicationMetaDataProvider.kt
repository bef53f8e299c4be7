/*
 * Reads the host application's manifest meta-data bundle from the package manager on every call.
 * The bundle is null when the manifest declares no meta-data.
 */
package app.checkout

import android.content.pm.PackageManager
import android.os.Bundle

class ApplicationMetaDataProvider(
    private val holder: ContextHolder,
) : () -> Any? {

    override fun invoke(): Bundle? {
        return holder.context.packageManager
            .getApplicationInfo(
                holder.context.packageName,
                PackageManager.GET_META_DATA
            ).metaData
    }
}

/*
 * Opens a URL in a Custom Tab colored with the app's toolbar and divider colors. The tab goes to a
 * browser package picked from those that export the Custom Tabs service. createBuilder first
 * starts a warm-up binding to Chrome. getPreferredPackage then chooses the package, and
 * hasSpecializedHandlers decides whether the system default browser may be used. With no package,
 * the URL goes to onUnavailable. With a package, it launches through the given launcher or
 * directly through launchUrl.
 */
package app.util3

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.core.net.toUri
import app.resources2.ResourceIdsMain
import app.util.AppLogger

/**
 * Opens a URL in a Custom Tab, or hands it to [onUnavailable] when no browser supports Custom Tabs.
 *
 * @param launcher Optional launcher used to start the Custom Tab intent.
 * @param url     The URL which needs to be opened using custom tab.
 */
fun Context.initializeCustomTabs(
  launcher: ActivityResultLauncher<Intent>? = null,
  url: String,
  onUnavailable: (String) -> Unit,
) {
  val customTabsIntent = createBuilder()
    .setDefaultColorSchemeParams(
      CustomTabColorSchemeParams.Builder()
        .setToolbarColor(getCompatColor(ResourceIdsMain.toolbarColor))
        .setNavigationBarDividerColor(getCompatColor(ResourceIdsMain.navigationBarDividerColor))
        .build()
    )
    .build()
  val packageName = getPreferredPackage()
  if (packageName == null) {
    onUnavailable(url)
  } else {
    // Pinning the package keeps the intent from opening a chooser or a browser without Custom Tabs
    // support.
    customTabsIntent.intent.setPackage(packageName)
    // The launcher path needs the URL set on the intent by hand, because launchUrl is not called
    // there.
    launcher?.run {
      customTabsIntent.intent.setData(url.toUri())
      launch(customTabsIntent.intent)
    } ?: customTabsIntent.launchUrl(this, url.toUri())
  }
}

/** Binds to the Chrome Custom Tabs service to warm it up and returns a new intent builder. */
private fun Context.createBuilder(): CustomTabsIntent.Builder {
  var clientRef: CustomTabsClient? = null
  // The builder is returned at once without waiting for this callback. On connect, the service is
  // warmed up and then unbound straight away.
  val connection = object : CustomTabsServiceConnection() {
    override fun onCustomTabsServiceConnected(
      name: ComponentName,
      client: CustomTabsClient,
    ) {
      clientRef = client
      client.warmup(0L)
      applicationContext.unbindService(this)
    }

    override fun onServiceDisconnected(name: ComponentName?) = Unit
  }

  CustomTabsClient.bindCustomTabsService(
    applicationContext,
    "com.android.chrome",
    connection,
  )

  return CustomTabsIntent.Builder()
}

private fun Context.getPreferredPackage(): String? {
  val packageManager = getPackageManager()
  // A generic http VIEW intent, used only to find the browsers installed on the device.
  val urlIntent = Intent(
    Intent.ACTION_VIEW,
    Uri.parse("http://www.example.com"),
  )
  val defaultViewHandlerInfo = packageManager.resolveActivity(urlIntent, 0)
  val defaultBrowserPackageName: String? = defaultViewHandlerInfo?.let { it.activityInfo.packageName }

  // MATCH_ALL lists every handler, not just the default ones. Each handler is kept only if its
  // package also resolves the Custom Tabs service action.
  val resolvedActivityList = packageManager.queryIntentActivities(
    urlIntent,
    PackageManager.MATCH_ALL,
  )
  val packagesSupportingCustomTabs: MutableList<String> = mutableListOf()
  for (info in resolvedActivityList) {
    val serviceIntent = Intent()
    serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
    serviceIntent.setPackage(info.activityInfo.packageName)
    if (packageManager.resolveService(serviceIntent, 0) != null) {
      packagesSupportingCustomTabs.add(info.activityInfo.packageName)
    }
  }

  // Picks a package in this order: the only supporting one; the default browser, if it supports
  // Custom Tabs and no specialized handler exists; then Chrome stable, beta, dev and the older
  // Chrome package. Otherwise it returns null.
  return when {
    packagesSupportingCustomTabs.isNotEmpty() -> {
      when {
        packagesSupportingCustomTabs.size == 1 -> {
          packagesSupportingCustomTabs.first()
        }

        !defaultBrowserPackageName.isNullOrEmpty() &&
          !hasSpecializedHandlers(urlIntent) &&
          packagesSupportingCustomTabs.contains(defaultBrowserPackageName) -> {
          defaultBrowserPackageName
        }

        packagesSupportingCustomTabs.contains("com.android.chrome") -> {
          "com.android.chrome"
        }

        packagesSupportingCustomTabs.contains("com.chrome.beta") -> {
          "com.chrome.beta"
        }

        packagesSupportingCustomTabs.contains("com.chrome.dev") -> {
          "com.chrome.dev"
        }

        packagesSupportingCustomTabs.contains("com.google.android.apps.chrome") -> {
          "com.google.android.apps.chrome"
        }

        else -> {
          null
        }
      }
    }

    else -> {
      null
    }
  }
}

private fun Context.hasSpecializedHandlers(intent: Intent): Boolean {
  try {
    // GET_RESOLVED_FILTER fills in resolveInfo.filter, which the loop reads.
    val handlers = packageManager.queryIntentActivities(
      intent,
      PackageManager.GET_RESOLVED_FILTER,
    )
    if (handlers.size == 0) return false

    for (resolveInfo in handlers) {
      val filter = resolveInfo.filter
      // A handler is skipped when its filter lacks data authorities or paths, or it has no
      // activity. The first handler that is not skipped returns true.
      if (filter.countDataAuthorities() == 0 ||
        (filter.countDataPaths() == 0 || resolveInfo.activityInfo == null)
      ) continue
      return true
    }
  } catch (e: RuntimeException) {
    AppLogger.e("Runtime exception while getting specialized handlers")
  }
  return false
}

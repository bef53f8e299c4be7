/*
 * Shows a legal document handed in as a fragment argument and lets the user download and share it.
 * The WebView opens the document through an embedded viewer URL, and the header shows its label.
 * Tapping the image starts a download. Below Android Q the storage permissions are requested
 * first, and the download runs only if none is denied. DownloadManager queues the file, a
 * background coroutine polls its status, and on success the router opens a share screen with a
 * FileProvider URI of the saved file. relativeLayout serves as a progress overlay, shown while
 * loading or downloading and hidden when either finishes.
 */
package com.pelmemex.direct.ui.main.settings.legalInformation

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.data.GalleNex
import com.pelmemex.direct.databinding.ScreenGalleNexPdfBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.args
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import resources.Strings
import app.di2.AppScreens

@AndroidEntryPoint
class GalleNexFragment :
    BaseLegalFragment(R.layout.screen_legal_docs_pdf) {

    /**
     * Bound to the fragment's view, so it is usable only while the view exists. The polling
     * coroutine touches it only from Dispatchers.Main.
     */
    private val binding by viewBinding { ScreenGalleNexPdfBinding.bind(it.requireView()) }
    /**
     * Read from the arguments bundle under the same key that newInstance writes.
     */
    private val galleNexArgument by args<GalleNex>(ARGUMENT_LEGAL_DOCS)

    private val galleNex: GalleNex get() = galleNexArgument

    private fun downloadDocument(galleNex: GalleNex) {
        binding.relativeLayout.setVisibility(View.VISIBLE)
        Timber.d(binding.relativeLayout.visibility.toString())
        val url = galleNex.url
        // Spaces become underscores and ".pdf" is appended, so a label of "Terms of use" is saved
        // as "Terms_of_use.pdf" in the public Downloads folder.
        val docName = galleNex.label.replace(" ", "_") + ".pdf"
        val destinationPath =
            (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                    + "/" + docName)
        val file = File(destinationPath)
        // Creates an empty file if none exists. An existing file with the same name is kept and
        // becomes the download destination.
        file.createNewFile()
        val request = DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationUri(Uri.fromFile(file))
            .setTitle(docName)
            .setDescription("Downloading")
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
        request.allowScanningByMediaScanner()
        lifecycleScope.launch(Dispatchers.Default) {
            // requireActivity throws if the fragment is detached by the time the coroutine runs.
            val downloadManager =
                requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
            if (downloadManager != null) {
                val downloadId = downloadManager.enqueue(request)
                var isDownloaded = false
                // poll the download status until it succeeds or fails
                while (!isDownloaded) {
                    downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                        .use { cursor -> cursor.apply {
                            if (moveToFirst()) {
                                // getColumnIndex returns -1 for a missing column, and takeIf then
                                // skips the row for this pass.
                                getColumnIndex(DownloadManager.COLUMN_STATUS).takeIf { it >= 0 }
                                    ?.let {
                                        val status = getInt(it)
                                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                            // Navigation has to happen on the main thread, which
                                            // is why it switches away from Dispatchers.Default.
                                            withContext(Dispatchers.Main) {
                                                router.navigateTo(
                                                    AppScreens.ShareLink(
                                                        getFileUri(file),
                                                        this@GalleNexFragment.getString(Strings.share_title)
                                                    )
                                                )
                                            }
                                            isDownloaded = true
                                        } else if (status == DownloadManager.STATUS_FAILED) {
                                            isDownloaded = true
                                        }
                                        withContext(Dispatchers.Main) {
                                            // The overlay stays visible for every non-final status
                                            // and is hidden once the download succeeds or fails.
                                            binding.relativeLayout.visibility =
                                                when (status) {
                                                    DownloadManager.STATUS_SUCCESSFUL,
                                                    DownloadManager.STATUS_FAILED -> View.GONE
                                                    else -> View.VISIBLE
                                                }
                                        }
                                    }
                            }
                        } }
                }
            }
        }
    }

    /**
     * Turns the file into a content URI that the share target can read. FileProvider throws
     * IllegalArgumentException if the file lies outside the paths configured for this authority.
     */
    internal fun getFileUri(file: File): Uri = FileProvider.getUriForFile(
        requireContext(),
        "com.pelmemex.direct.application.provider", file
    )

    private fun onDownloadClick(view: View) {
        val galleNex: GalleNex = galleNex
        // Before Q, writing to the public Downloads folder needs storage permission. From Q on,
        // the download starts at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            downloadPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        } else {
            downloadDocument(galleNex)
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is started, as the
     * Activity Result API requires.
     */
    private val downloadPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { onPermissionResult(it) }

    private fun onPermissionResult(isGranted: Map<String, Boolean>) {
        // An empty result map, such as from a cancelled request, contains no false, so the
        // download still runs.
        if (!isGranted.containsValue(false)) {
            downloadDocument(galleNex)
        }
    }

    override fun bind() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(view: View) {
        with(binding) {
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // reload while the page title is still empty
                    if (view?.title?.length == 0) {
                        view.reload()
                    } else {
                        lifecycleScope.launch {
                            // The overlay is hidden 500 ms after the page finishes. The coroutine
                            // belongs to the fragment's lifecycleScope and is cancelled with it.
                            delay(500)
                            relativeLayout.visibility = View.GONE
                        }
                    }
                }
            }
            // using google docs server to render PDF document in a WebView
            webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(galleNex.url))
            textView.text = galleNex.label
            imageView.setOnClickListener(::onDownloadClick)
        }
    }

    companion object {
        private const val ARGUMENT_LEGAL_DOCS = "ARGUMENT_LEGAL_DOCS"
        /**
         * The GalleNex goes into the arguments bundle. bundleOf throws for values that are neither
         * Parcelable nor Serializable.
         */
        fun newInstance(galleNex: GalleNex) = GalleNexFragment().apply {
            arguments = bundleOf(ARGUMENT_LEGAL_DOCS to galleNex)
        }
    }
}

package se.calvenex.air.base.bus

import android.net.Uri

/**
 * A file to offer to other apps: data points at the file, title heads the chooser.
 */
class ExportEvent(val data: Uri, val title: String) {

    companion object {

        @JvmStatic
        fun showFile(uri: Uri, title: String): ExportEvent {
            return ExportEvent(uri, title)
        }
    }
}

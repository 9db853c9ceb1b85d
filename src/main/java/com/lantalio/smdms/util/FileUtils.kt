/*
 * Helpers for saving a local file through a document picker: one builds an ACTION_CREATE_DOCUMENT
 * intent whose MIME type comes from the file name's extension, and one copies a file's bytes into
 * a content Uri opened for writing.
 */
package com.lantalio.smdms.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.jvm.JvmStatic

object FileUtils {
    @JvmStatic
    fun getFileCreateIntent(fileName: String): Intent {
        val pickerIntent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        pickerIntent.addCategory(Intent.CATEGORY_OPENABLE)
        // The type comes from the text after the last dot, for example report.pdf gives
        // application/pdf.
        pickerIntent.type = getMimeTypeFromFileName(fileName)
        pickerIntent.putExtra(Intent.EXTRA_TITLE, fileName)
        return pickerIntent
    }

    @JvmStatic
    fun getMimeTypeFromFileName(fileName: String): String {
        // With no dot, substringAfterLast returns the empty default, the lookup finds nothing, and
        // an empty string is returned.
        val extension = fileName.substringAfterLast('.', "")
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""
    }

    @JvmStatic
    fun writeDocument(ctx: Context, file: File, uri: Uri) {
        // A null descriptor skips the write without error; otherwise the whole file is read into
        // memory at once and written, and use closes the input stream, output stream and
        // descriptor even when an exception is thrown.
        ctx.applicationContext.contentResolver.openFileDescriptor(uri, "w")?.use { pfd ->
            FileOutputStream(pfd.fileDescriptor).use { fos ->
                FileInputStream(file).use { fis ->
                    fos.write(fis.readBytes())
                }
            }
        }
    }
}

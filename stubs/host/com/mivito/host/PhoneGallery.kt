/*
 * Host stand-in (not part of the app): the phone's gallery, MediaStore's provider. It holds a few
 * pictures in the camera folder of shared storage (DCIM/Camera: stand-in JPEGs of one colour, as
 * PhoneCamera takes) and answers queries from a table of MediaStore's columns with the selection,
 * order and page asked; a picture's Uri opens its file. A new item (the camera's output Uri) gets
 * an id and no row, as Robolectric gives without the provider.
 */
package com.mivito.host

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File
import java.io.FileNotFoundException

class PhoneGallery : ContentProvider() {

    companion object {
        /** The gallery is on the phone, its pictures in the camera folder. */
        fun install() {
            Robolectric.setupContentProvider(PhoneGallery::class.java, MediaStore.AUTHORITY)
        }
    }

    private val pictures = ArrayList<ContentValues>()
    private var next = 1000L

    override fun onCreate(): Boolean {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").apply { mkdirs() }
        for ((i, rgb) in listOf(0x3A7BD5, 0x2E8B57, 0xD2691E).withIndex()) {
            val file = File(dir, "IMG_000${i + 1}.jpg").apply { writeBytes(PhoneCamera.picture(320, 240, rgb)) }
            // taken an hour apart, the last one an hour ago
            val taken = System.currentTimeMillis() / 1000 - (3 - i) * 3600L
            pictures.add(ContentValues().apply {
                put("_id", i + 1); put("_data", file.path); put("_display_name", file.name); put("mime_type", "image/jpeg")
                put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE); put("width", 320); put("height", 240)
                put("orientation", 0); put("duration", 0); put("_size", file.length()); put("bucket_id", dir.path.lowercase().hashCode())
                put("bucket_display_name", dir.name); put("date_added", taken); put("date_modified", taken)
            })
        }
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor =
        rows(uri, projection, queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            queryArgs?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
            queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT))

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        rows(uri, projection, selection, selectionArgs, sortOrder, null)

    /** The pictures asked for, from a table of MediaStore's columns made for the question (none is left open). */
    private fun rows(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?, limit: String?): Cursor {
        // an item's Uri (…/images/media/<id>) is its row
        val where = listOfNotNull(selection, uri.lastPathSegment?.toLongOrNull()?.let { "_id=$it" }).joinToString(" AND ") { "($it)" }
        // Any Uri reads this one table; MediaStore keeps images, video and audio Uris to their own
        // media type.
        SQLiteDatabase.create(null).use { db ->
            db.execSQL(
                "CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT, media_type INTEGER," +
                    " width INTEGER, height INTEGER, orientation INTEGER, duration INTEGER, _size INTEGER, bucket_id INTEGER," +
                    " bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER)"
            )
            pictures.forEach { db.insert("files", null, it) }
            db.query("files", projection, where.ifEmpty { null }, args, null, null, order, limit).use { found ->
                return MatrixCursor(found.columnNames).apply {
                    while (found.moveToNext()) addRow((0 until found.columnCount).map { if (found.getType(it) == Cursor.FIELD_TYPE_INTEGER) found.getLong(it) else found.getString(it) })
                }
            }
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val path = rows(uri, arrayOf("_data"), null, null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }
            ?: throw FileNotFoundException("no picture $uri")
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, ++next)

    /**
     * Always null; MediaStore gives an item's MIME type.
     */
    override fun getType(uri: Uri): String? = null

    /**
     * Changes nothing, unlike MediaStore, which updates matching rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    /**
     * Deletes nothing, unlike MediaStore, which removes matching items.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
}

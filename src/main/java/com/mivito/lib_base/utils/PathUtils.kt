package com.mivito.lib_base.utils

import android.content.Context
import android.os.Environment
import java.io.File

object PathUtils {
    /**
     * dbName是db文件的名称
     * @param dbName name of the db file
     * @return the path of the db file
     */
    fun getInternalAppDbPath(dbName: String): String {
        // Uses the application context, so Utils must hold the application before any of these
        // paths are read.
        return getAbsolutePath(context().getDatabasePath(dbName))
    }

    val internalAppFilesPath: String
        /**
         * @return the path of the files dir
         */
        get() = getAbsolutePath(context().filesDir)
    val internalAppSpPath: String
        /**
         * @return the path of shared_prefs
         */
        get() = context().applicationInfo.dataDir + "/shared_prefs"
    val externalStoragePath: String
        /**
         * @return the path of external storage files
         */
        get() = getAbsolutePath(context().getExternalFilesDir(null))
    val externalDownloadsPath: String
        /**
         * @return the path of Downloads
         */
        get() = getAbsolutePath(context().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
    val externalMusicPath: String
        /**
         * @return the path of music
         */
        get() = getAbsolutePath(context().getExternalFilesDir(Environment.DIRECTORY_MUSIC))
    val externalRingtonesPath: String
        /**
         * @return the path of ringtones
         */
        get() = getAbsolutePath(context().getExternalFilesDir(Environment.DIRECTORY_RINGTONES))
    val externalAlarmsPath: String
        /**
         * @return the path of alarms
         */
        get() = getAbsolutePath(context().getExternalFilesDir(Environment.DIRECTORY_ALARMS))
    val externalPicturesPath: String
        /**
         * @return the path of pictures
         */
        get() = getAbsolutePath(context().getExternalFilesDir(Environment.DIRECTORY_PICTURES))
    val externalMoviesPath: String
        /**
         * @return the path of movies
         */
        get() = getAbsolutePath(context().getExternalFilesDir(Environment.DIRECTORY_MOVIES))
    val externalDcimPath: String
        /**
         * @return the path of DCIM
         */
        get() = getAbsolutePath(context().getExternalFilesDir(Environment.DIRECTORY_DCIM))

    private fun getAbsolutePath(file: File?): String {
        // A null directory, such as external storage being unavailable, becomes an empty string
        // rather than null; callers must check for empty.
        return file?.absolutePath ?: ""
    }

    private fun context(): Context {
        return Utils.getApplication()
    }
}

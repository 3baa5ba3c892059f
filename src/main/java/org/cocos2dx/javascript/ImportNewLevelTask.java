/*
 * Downloads one level's zip bundle into the activity's assets directory, unpacks it there and
 * deletes the archive. doInBackground records the level name, downloads, then calls unpackZip,
 * which checks each entry path with ensureZipPathSafety before writing. The boolean result reaches
 * onPostExecute on the main thread, which calls bundleDownloaded or bundleDownloadFail if the
 * activity still exists. Progress and failures go to Crashlytics and, when possible, to Firebase
 * events.
 */
package org.cocos2dx.javascript;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.webkit.URLUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ImportNewLevelTask extends AsyncTask<String, Void, Boolean> {

    private static final String TAG = "ImportNewLevelTask";
    /**
     * Held weakly so a running task does not keep the activity alive; get() returns null once it
     * is collected.
     */
    private WeakReference<AppActivity> weakReference;
    private ProgressDialog dialog;

    /**
     * Used when the constructor receives null; the URL is this prefix, the level name and ".zip"
     * joined with no separator added, so level lvl1 gives prefix + "lvl1.zip".
     */
    private String assetsBaseUrl= "http://assets.example/bundles/Android/";
    /**
     * Set from the first execute argument in doInBackground and read again in onPostExecute; holds
     * a single space until then.
     */
    private String currentLevel =" ";

    // fileName 该下载任务 downloadUrl = assetsBaseUrl + fileName + ".zip"
    public ImportNewLevelTask(AppActivity activity, String baseUrl) {
        weakReference = new WeakReference<>(activity);
        if (baseUrl != null) {
            assetsBaseUrl = baseUrl;
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        // Read before the try, so executing with no arguments throws here instead of returning
        // false.
        this.currentLevel = strings[0];
        String downloadUrl = assetsBaseUrl + currentLevel + ".zip";

        Boolean result = false;
        try {

            // download
            Log.d(TAG, downloadUrl);
            FirebaseCrashlytics.getInstance().log("Download start " + currentLevel);

            String fileName = URLUtil.guessFileName(downloadUrl, null, null);
            // If the activity is already gone, get() is null and this throws NullPointerException,
            // which the catch below turns into a false result.
            String zipPath = weakReference.get().assetsDirectoryPath;
            Log.d(TAG, "zipPath - " + zipPath);
            File packageFile = new File(zipPath, fileName);
            if (packageFile.exists()) {
                packageFile.delete();
            }

            // write
            URL url = new URL(downloadUrl);
            URLConnection connection = url.openConnection();
            connection.connect();

            // Both streams close when the block ends, even on error; only count bytes are written
            // because a read may fill just part of the buffer.
            try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                 OutputStream output = new FileOutputStream(packageFile)) {
                int count = 0;
                byte data[] = new byte[1024];
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                output.flush();
            }
            Log.d(TAG, "Download complete " + currentLevel);
            FirebaseCrashlytics.getInstance().log("Download complete " + currentLevel);
            String parent = packageFile.getParent();
            Objects.requireNonNull(parent);
            // Passing true removes the zip once every entry is extracted; result is true only if
            // unpacking succeeds.
            result = unpackZip(parent, packageFile.getName(), true);
        } catch (Exception e) {
            AppActivity activity = weakReference.get();
            if (activity != null) {
                activity.sendFirebaseEvent("ImportNewLevelTask_doInBackground", "File_" + currentLevel, e.getMessage());
            }
            e.printStackTrace();
            Log.e("Error: ", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return result;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        Log.d(TAG, "onPostExecute() called with: file_url = [" + result + "]");
        AppActivity activity = weakReference.get();
        // If the activity was collected, neither callback runs and the outcome is dropped.
        if (activity == null) {
            return;
        }
        if (result) {
            activity.bundleDownloaded(currentLevel);
        } else {
            activity.bundleDownloadFail(currentLevel);
        }
    }

    /**
     * Returns true only after every entry has passed the path check and been written; on the first
     * rejected path or exception it returns false, keeping files already extracted and leaving the
     * zip in place.
     */
    private boolean unpackZip(String path, String zipname, boolean deleteAfterUnpack)
    {
        Log.d(TAG, "unpack " + path + "/" + zipname);
        InputStream is;
        ZipInputStream zis = null;
        try
        {
            // Entry names are appended straight to path, so it must end in a separator: "/data/lv"
            // plus "a/b.png" gives "/data/lv/a/b.png".
            if (!path.endsWith(File.separator)) {
                path += File.separator;
            }

            FirebaseCrashlytics.getInstance().log("unpack start " + this.currentLevel);

            String filename;
            is = new FileInputStream(path + zipname);
            zis = new ZipInputStream(new BufferedInputStream(is));
            ZipEntry entry;
            int count;
            byte[] buffer = new byte[1024];
            while ((entry = zis.getNextEntry()) != null)
            {
                filename = entry.getName();

                // Need to create directories if not exists, or
                // it will generate an Exception...
                if (entry.isDirectory()) {
                    // A directory entry resolving outside path aborts the whole unpack with false.
                    File directory = new File(path + filename);
                    try {
                        ensureZipPathSafety(directory,path);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                        return false;
                    }
                    directory.mkdirs();
                    continue;
                }

                // File entries must stay inside the target directory too
                try {
                    ensureZipPathSafety(new File(path + filename), path);
                }
                catch (Exception e){
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return false;
                }

                // Parent folders may have no entry of their own
                new File(path + filename).getParentFile().mkdirs();
                try (FileOutputStream fout = new FileOutputStream(path + filename)) {
                    // zis.read returns -1 at the end of the current entry, not of the archive, so
                    // each file gets only its own bytes.
                    while ((count = zis.read(buffer)) != -1)
                    {
                        fout.write(buffer, 0, count);
                    }
                }
                zis.closeEntry();
            }

            zis.close();

            if (deleteAfterUnpack) {
                // Delete after unpack
                File f = new File(path, zipname);
                if (f.exists()) {
                    f.delete();
                }
            }


        }
        catch(Exception e)
        {
            // 打印异常则为解包失败
            Log.d(TAG, "unpack exception-" + e);
            // Reports only if the activity still exists; the finally block still closes zis before
            // false is returned.
            AppActivity activity = weakReference.get();
            if (activity != null) {
                activity.sendFirebaseEvent("unpackZipException", "File_" + this.currentLevel, e.getMessage());
            }
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
        finally
        {
            try {
                if (zis != null) {
                    zis.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Log.d(TAG, "unpack complete " + this.currentLevel);
        FirebaseCrashlytics.getInstance().log("unpack complete " + this.currentLevel);
        return true;
    }

    /**
     * Throws unless the entry's canonical path starts with the destination's canonical path plus a
     * separator. With destination /data/lv/, entry "../x" resolves to /data/x and is rejected; an
     * entry naming the destination itself, such as "./", also fails because no separator follows.
     */
    private void ensureZipPathSafety(final File outputFile, final String destDirectory) throws Exception {
        String destDirCanonicalPath = (new File(destDirectory)).getCanonicalPath();
        String outputFileCanonicalPath = outputFile.getCanonicalPath();
        if (!outputFileCanonicalPath.startsWith(destDirCanonicalPath + File.separator)) {
            throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", outputFileCanonicalPath));
        }
    }
}

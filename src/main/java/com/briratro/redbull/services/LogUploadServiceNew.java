/*
 * Runs as queued background work that gathers the app's log files and its database, zips them and
 * uploads the archive to Amazon S3 in two steps: one call gets signed PUT details, a second sends
 * the file. onCreate fixes the archive paths from the main driver's full name. onHandleWork then
 * calls getLogFileList to copy the files, zipFiles to pack the copies and deleteTempFiles to
 * remove them, then hashes the archive and hands it to AmazonS3PutRestClient. The shared
 * logFileSuccess field decides at the end whether the upload time is saved and a success event is
 * posted; failures post sticky EventBus codes instead.
 */
package com.briratro.redbull.services;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.briratro.redbull.eventbus.EventBusCodes;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.rest.exception.HttpUnauthorizedException;
import com.briratro.redbull.rest.model.AmazonS3PutResponse;
import com.briratro.redbull.rest.service.AmazonS3PutRestClient;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.utilities.TimeProvider;
import com.briratro.redbull.utilities.security.SHA256HashCalculator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class LogUploadServiceNew
        extends Hilt_LogUploadServiceNew {

    /**
     * Queues a run of this service under its fixed job id; the intent carries no extras because
     * onHandleWork reads nothing from it.
     */
    public static void enqueueWork(Context context) {
        enqueueWork(context, LogUploadServiceNew.class, ServiceUtils.NEW_LOG_UPLOAD_SERVICE_JOB_ID, new Intent());
    }

    private static final String eldOutputPath = Environment.getExternalStorageDirectory().toString() + "/ELD/new/";

    /**
     * The injected fields are only filled during super.onCreate, so nothing may read them before
     * that call.
     */
    @Inject
    Context context;
    @Inject
    NetworkUseCase networkUseCase;
    @Inject
    LogbookPreferences logbookPreferences;

    /**
     * Archive path in the internal files directory, set in onCreate and rewritten on every run.
     */
    private String zipFile;
    /**
     * Paths of the temporary copies that go into the archive; replaced on each run.
     */
    private List<String> fileList;
    private String appDirectory;
    private File databaseFile;
    /**
     * Outcome of the current run, read at the end of onHandleWork; cleared at its start and
     * written by getLogFileList, zipFiles and the upload steps.
     */
    boolean logFileSuccess;
    /**
     * Cache-directory path that gets a copy of the finished archive before the upload.
     */
    public String iTextPath;

    @Override
    public void onCreate() {
        // Must come first, since the Hilt base class injects context here and the next line reads
        // it.
        super.onCreate();
        appDirectory = context.getFilesDir().getAbsolutePath();
        databaseFile = context.getDatabasePath("briratro_eld.db");
        fileList = new ArrayList<>();
        // Named after the main driver, so a full name N gives <files dir>/N-logZipFile.zip; the
        // cache path below uses the same file name.
        zipFile = appDirectory + "/" + ActiveDrivers.getInstance().getMainDriverInfo().getFullName() + "-logZipFile.zip";
        iTextPath = context.getCacheDir().getAbsolutePath() + "/" +  ActiveDrivers.getInstance().getMainDriverInfo().getFullName() + "-logZipFile.zip";
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // Cleared before the connection check so that a run with no data connection ends with no
        // saved time and no success event.
        logFileSuccess = false;
        if (networkUseCase.hasDataConnection()) {
            try {
                Timber.i("Starting log upload");
                fileList = getLogFileList();
                // Discards the flag that getLogFileList sets, so success depends only on the
                // upload below; with an empty list nothing is zipped and the run ends without
                // success.
                logFileSuccess = false;

                if (!fileList.isEmpty()) {
                    File file = zipFiles(zipFile, fileList);
                    // The temporary copies are removed right after zipping, whether zipping worked
                    // or not.
                    deleteTempFiles(fileList);
                    if (file != null) {
                        // The cache copy is made before the archive in the files directory is
                        // deleted after the upload.
                        createTemporaryCopy(zipFile,iTextPath);
                        // Key is the folder prefix, current UTC millis, first name and last name;
                        // for example millis 1000 with first name F and last name L gives
                        // logbook-android-logs/1000-F-L.zip.
                        String objectName = "logbook-android-logs/"
                                + TimeProvider.getUTCTime().getMillis() + "-"
                                + ActiveDrivers.getInstance().getMainDriverInfo().getDriverFirstname() + "-"
                                + ActiveDrivers.getInstance().getMainDriverInfo().getDriverLastname() + ".zip";
                        // A null hash means the recheck against the file failed, and then nothing
                        // is sent.
                        String fileHash = getSha256HashForFile(file);
                        if (fileHash != null) {
                            AmazonS3PutRestClient s3PutRestClient = new AmazonS3PutRestClient();
                            // First request: sends key, hash, size and content type, and gets back
                            // the endpoint, date and authorization needed for the PUT; the size is
                            // cast to int.
                            AmazonS3PutResponse s3PutResponse = s3PutRestClient.getS3PutDetails(objectName, fileHash, (int) file.length(), "application/zip");
                            if (s3PutResponse != null) {
                                // Set once PUT details arrive, then cleared below unless the PUT
                                // answers 200.
                                logFileSuccess = true;
                                AmazonS3PutRestClient amazonS3PutRestClient = new AmazonS3PutRestClient();
                                // Parsed only to pass the endpoint's host to the PUT as its own
                                // argument.
                                URL url = new URL(s3PutResponse.getEndpointUri());
                                int responseCode = amazonS3PutRestClient.sendFileToAmazonS3(s3PutResponse.getEndpointUri(), fileHash, s3PutResponse.getXAmzDate(), s3PutResponse.getAuthorization(), url.getHost(), "application/zip", (int) file.length(), file);
                                if (HttpURLConnection.HTTP_OK != responseCode) {
                                    logFileSuccess = false;
                                }
                            }
                            // The archive is deleted once a hash existed, whether the upload
                            // worked or not; the cache copy stays.
                            if (file != null) {
                                try {
                                    file.delete();
                                } catch (RuntimeException e) {
                                    Timber.e(e, "log upload temp files couldn't be deleted");
                                }
                            }
                        }

                    }
                }
            } catch (HttpUnauthorizedException e) {
                // Unauthorized responses get their own sticky event, separate from general upload
                // errors.
                logFileSuccess = false;
                Timber.e(e, "Log Upload unauthorized");
                EventBus.getDefault().postSticky(EventBusCodes.Codes.API_CALL_UNAUTHORIZED);
            } catch (Exception e) {
                // Any other exception, including I/O and malformed endpoint URLs, ends the run
                // with UPLOAD_ERROR.
                logFileSuccess = false;
                Timber.e(e, "Log Upload exception");
                EventBus.getDefault().postSticky(EventBusCodes.Codes.UPLOAD_ERROR);
            }
        }

        // Also reached with no data connection; the flag is false then, so nothing is saved or
        // posted.
        if (logFileSuccess) {
            logbookPreferences.setLastLogUploadTime(TimeProvider.getInstance().getCurrentDeviceTimeMillis());
            EventBus.getDefault().postSticky(EventBusCodes.Codes.UPLOAD_SUCCESS);
        }
    }

    /**
     * Copies each non-directory entry of <files dir>/logs whose path ends in "log" to <files
     * dir>/<same name>, then copies the database to an underscore-prefixed file beside it. It
     * returns the copy paths; failed copies are logged and left out. For example, logs/app.log
     * becomes <files dir>/app.log.
     */
    private List<String> getLogFileList() {
        List<String> files = new ArrayList<>();
        File f = new File(appDirectory + "/" + "logs");
        for (String file : f.list()) {
            String singleFilePath = f.getAbsolutePath() + "/" + file;
            logFileSuccess = true;
            File single_file = new File(singleFilePath);
            if (!single_file.isDirectory() && singleFilePath.endsWith("log")) {
                String singleFileCopyPath = createTemporaryCopy(singleFilePath, appDirectory + "/" + file);
                if (singleFileCopyPath != null) {
                    files.add(singleFileCopyPath);
                } else {
                    Timber.e("Single file path is null");
                }
            }
        }
        if (databaseFile != null) {
            String fileDatabase = createTemporaryCopy(databaseFile.getAbsolutePath());
            if (fileDatabase != null) {
                files.add(fileDatabase);
            } else {
                Timber.e("Database file path is null");
            }
        }
        return files;
    }

    /**
     * Copies the file in 1 KB chunks to a sibling whose name gets a leading underscore, for
     * example /dir/x.db to /dir/_x.db. Returns the new path, or null if opening, copying or
     * closing failed.
     */
    private String createTemporaryCopy(String filePath) {
        File f = new File(filePath);
        String tempPath = f.getParent() + "/_" + f.getName();
        InputStream in = null;
        OutputStream out = null;

        try {
            in = new FileInputStream(filePath);
            out = new FileOutputStream(tempPath);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Timber.e(e, "Failed to create temporary file  - %s", tempPath);
            tempPath = null;
        } finally {
            // Both streams are closed here on success and on failure; a close failure also turns
            // the result into null.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                Timber.e(e, "Failed to close streams");
                tempPath = null;
            }
        }
        return tempPath;
    }

    /**
     * Copies in the same way as the one-argument form, but to the given target path, which is
     * returned on success. A failure while closing the streams also posts UPLOAD_ERROR before null
     * is returned.
     */
    private String createTemporaryCopy(String filePath, String fileName) {
        String tempPath = fileName;
        InputStream in = null;
        OutputStream out = null;

        try {
            in = new FileInputStream(filePath);
            out = new FileOutputStream(tempPath);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Timber.e(e, "Failed to create temporary file  - %s", tempPath);
            tempPath = null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                EventBus.getDefault().postSticky(EventBusCodes.Codes.UPLOAD_ERROR);
                Timber.e(e, "Failed to close streams");
                tempPath = null;
            }
        }
        return tempPath;
    }

    /**
     * Writes every listed file into one zip at zipFileName, each entry named by the file's full
     * path. Returns a File for the archive, or null on IOException, which also clears
     * logFileSuccess.
     */
    private File zipFiles(String zipFileName, List<String> files) {
        int bufferSize = 1024;
        File result = null;
        byte[] buffer = new byte[bufferSize];
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(zipFileName);
            // try-with-resources closes the zip stream, and the file stream under it, even when an
            // entry fails.
            try (ZipOutputStream zos = new ZipOutputStream(fos)) {
                System.out.println("Output to Zip : " + zipFileName);
                for (String file : files) {
                    System.out.println("File Added : " + file);
                    ZipEntry ze = new ZipEntry(file);
                    zos.putNextEntry(ze);
                    try (FileInputStream in = new FileInputStream(file)) {
                        int len;
                        while ((len = in.read(buffer)) > 0) {
                            zos.write(buffer, 0, len);
                        }
                    }
                }
                zos.closeEntry();
            }
            result = new File(zipFileName);
            System.out.println("Done");
        } catch (IOException e) {
            Timber.e(e, "log upload files couldn't be zipped");
            logFileSuccess = false;
        }
        return result;
    }

    /**
     * File.delete reports failure by returning false rather than throwing, so the catch only sees
     * runtime errors such as a SecurityException.
     */
    private void deleteTempFiles(List<String> files) {
        for (String filePath : files) {
            File file = new File(filePath);
            try {
                file.delete();
            } catch (RuntimeException e) {
                Timber.e(e, "log upload temp files couldn't be deleted");
            }
        }
    }

    /**
     * Returns the file's SHA-256 hash only when SHA256HashCalculator confirms it against the file
     * again; otherwise null, which makes onHandleWork skip the upload.
     */
    private String getSha256HashForFile(File file) {
        String hash = SHA256HashCalculator.calculateSHA256HashForFile(file);

        if (!SHA256HashCalculator.checkSHA256Hash(hash, file))
            return null;

        return hash;
    }
}

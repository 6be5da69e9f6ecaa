/*
 * Buffers tracking events as JSON strings in a synchronized queue and drains them on a background
 * thread into text files under the cache folder, offering other files in that folder for OSS
 * upload. init must run first: it creates the session id, queues a header, reads the upload
 * settings and starts the writer loop. The current file path is kept in SharedPreferences; a new
 * file, opened with a fresh header, replaces it when the day changes or the size limit is reached.
 * release stops the loop once the queue is empty.
 */
package com.zaldatia.lightchain.base.track;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zaldatia.lightchain.base.service.EnvironmentService;
import com.zaldatia.xlibrary.utils.Logg;

import app.upload.OssUploader;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 埋点工具
 */

public class TrackUtils {
    private static final String tag = "TrackUtils";
    private static final int UNIT = 1024;
    /**
     * Filled from any calling thread and emptied by the writer thread from index 0, so lines are
     * written in the order they were added.
     */
    private static List<String> list = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Volatile so the writer thread sees release; it is checked only when the queue is empty, so
     * queued entries still get written.
     */
    private static volatile boolean continueWrite;
    public static String sessionId;
    /**
     * Maps a context id to the time its page was shown; a later show replaces the entry, and
     * nothing in this class removes it.
     */
    public static Map<String, Long> map = new HashMap<>();

    public static void addHeader() {
        String json = toJson(new TrackHeader());
        list.add(json);
        Logg.d(tag,"=================== addHeader：" + json);
    }

    public static void addTrack(TrackModel trackModel) {
        if(EventType.pageShow.equals(trackModel.geteType())){
            map.put(trackModel.getContextId(),System.currentTimeMillis());
        }else if(EventType.pageHide.equals(trackModel.geteType())
                && map.containsKey(trackModel.getContextId())){
            // Example: shown at 10000 ms and hidden at 12500 ms gives duration "2500". A hide with
            // no recorded show keeps the caller's duration.
            trackModel.setDuration(String.valueOf(System.currentTimeMillis()-map.get(trackModel.getContextId())));
        }
        String json = toJson(trackModel);
        list.add(json);
        Logg.d(tag,"=================== addTrack：" + json);
    }

    private static File createNewFile() {
        String timeNow = TimeUtils.getNowString().replace(" ", "_");
        // The name starts with the date for getCurrentFile's day check, and the UUID keeps two
        // files made in the same second apart.
        String fileName = timeNow + "_" + UUID.randomUUID().toString() + ".txt";
        Logg.e(tag, "createNewFile:" + fileName);
        File file = new File(getDir(), fileName);
        FileUtils.createFileByDeleteOldFile(file);
        return file;
    }

    private static File getCurrentFile(){
        String currentFilePathSaved = SPUtils.getInstance().getString("currentTrackFilePath");
        if (!TextUtils.isEmpty(currentFilePathSaved)) {
            String fileName = FileUtils.getFileNameNoExtension(currentFilePathSaved);
            String today = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            // A saved file from an earlier day fails this prefix test, so a new file is started.
            if (fileName.startsWith(today)) {
                File file = new File(currentFilePathSaved);
                // A file at or above sizeToUpload (20 KB by default) counts as full, and a missing
                // file is replaced too.
                if (file.exists() && file.length() < sizeToUpload) {
                    Logg.d(tag, "getCurrentFile:" + file.getName() + ",Length=" + file.length());
                    return file;
                }
            }
        }
        File currentFile = createNewFile();
        // The path is stored before the header is written, so later calls, even after a restart,
        // append to this file.
        SPUtils.getInstance().put("currentTrackFilePath",currentFile.getAbsolutePath());

        writeHeader(currentFile);

        return currentFile;
    }

    private static File dir;

    private static File getDir() {
        if (dir == null) {
            dir = new File(PathUtils.getCachePathExternalFirst() + "/tracking/");
            if (!dir.exists()) {
                dir.mkdirs();
                Logg.e(tag, "mkdirs");
            }
        }
        return dir;
    }

    private static String getOssDir() {
        // Release and non-release API environments upload under separate prefixes, each split into
        // yyyy/MM/dd folders.
        if (isReleaseEnv){
            return "tracking/android/" + TimeUtils.getNowString(new SimpleDateFormat("yyyy/MM/dd/"));
        }else {
            return "tracking/androidTest/" + TimeUtils.getNowString(new SimpleDateFormat("yyyy/MM/dd/"));
        }
    }

    private static List<File> getOtherFiles(File exceptFile) {
        List<File> result = new ArrayList<>();

        List<File> files = FileUtils.listFilesInDir(getDir());

        if (exceptFile == null) {
            result = files;
        }else {
            if (files!=null) {
                String exceptFilePath = exceptFile.getAbsolutePath();
                for (File file : files) {
                    if (!file.getAbsolutePath().equals(exceptFilePath)) {
                        result.add(file);
                    }
                }
            }
        }

        return result;
    }

    public static void init() {
        Logg.e(tag, "==================================== init");

        initSessionId();
        initUploadConfig();

        continueWrite = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The queue is checked before continueWrite, so after release the thread exits
                // only when every queued entry is written.
                while (true) {
                    try {
                        if (list.size() > 0) {
                            File currentFile = getCurrentFile();
                            save(currentFile, list.remove(0));
                            // Runs after every write, so files from earlier days, full files or
                            // earlier runs are offered for upload.
                            uploadOtherFiles(currentFile);
                            continue;
                        }
                        if (!continueWrite) {
                            break;
                        }
                    } catch (Exception e) {
                        Logg.e(tag, e);
                    }
                }
            }
        }).start();
    }

    private static void initSessionId() {
        sessionId = UUID.randomUUID().toString();
        addHeader();
    }

    public static void initUploadConfig(){
        isReleaseEnv = EnvironmentService.getInstance().isApiRelease();
        try {
            String s = SPUtils.getInstance().getString("trackUploadFileSize");
            if (!TextUtils.isEmpty(s)) {
                // The stored value is in kilobytes: "50" gives 50*1024 = 51200 bytes. A non-number
                // keeps the previous limit.
                sizeToUpload = Integer.parseInt(s)*UNIT;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private static boolean isReleaseEnv;
    private static OssUploader ossUploadTool;

    private static int sizeToUpload = 20*UNIT;

    public static void release() {
        continueWrite = false;
        Logg.e(tag, "==================================== release");
    }

    private static void save(File file, String content) {
        FileWriter saveLogFileWriter = null;
        try {
            // Opened in append mode and closed after each entry, so every JSON object lands as its
            // own line.
            saveLogFileWriter = new FileWriter(file,true);
            saveLogFileWriter.write(content + "\n");
        } catch (IOException e) {
            Logg.e(tag, e);
        } finally {
            try {
                if (saveLogFileWriter != null) {
                    saveLogFileWriter.close();
                }
            } catch (IOException e) {
                Logg.e(e);
            }
        }
    }

    private static void writeHeader(File file) {
        save(file,toJson(new TrackHeader()));
    }

    private static String toJson(Object obj) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson=builder.create();
        String json=gson.toJson(obj);
        return json;
    }

    public static void uploadAll(){
        Logg.e(tag,"uploadAll()");
        // The new file is not saved as current, so the writer keeps appending to the old one;
        // passing null then uploads every file in the folder.
        createNewFile();
        uploadOtherFiles(null);
    }

    private static void uploadOtherFiles(File currentFile) {
        // 写入完成传递到OSS
        List<File> files = getOtherFiles(currentFile);

        if (files != null && !files.isEmpty()) {
            if (ossUploadTool == null) {
                ossUploadTool = new OssUploader();
            }
            // While a batch is in progress the whole list is skipped; the next write calls this
            // again.
            if (ossUploadTool.uploading) {
                Logg.e(tag,"正在上传，忽略");
                return;
            }

            for (File file : files) {
                Logg.e(tag, "uploadOtherFiles，fileName = " + file.getName());
            }

            // The callback only logs the results; nothing in this class removes or marks uploaded
            // files.
            ossUploadTool.uploadFiles(getOssDir(), files, true, new OssUploader.UploadCallback() {
                @Override
                public void onError(String msg) {
                    Logg.e(tag,"uploadOtherFiles onError");
                }

                @Override
                public void onComplete(List<String> successPathList, List<String> successUrlList, List<String> failedPathList) {
                    Logg.e(tag,"uploadOtherFiles successPathList="+successPathList);
                    Logg.e(tag,"uploadOtherFiles successUrlList="+successUrlList);
                    Logg.e(tag,"uploadOtherFiles failedPathList="+failedPathList);
                }
            });
        }
    }


}

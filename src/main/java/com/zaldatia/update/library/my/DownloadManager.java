/*
 * Downloads a file over HTTP into a named cache subdirectory and reports the outcome through a
 * listener. getPath first looks for a file with the URL's file name in the cache directory and
 * returns it without any network call; otherwise it streams the response body into a temporary
 * ".downloading" file and renames it when the copy is done. start runs getPath on a new thread and
 * maps its result to onFailed, onCancel or onSuccess. cancel sets a volatile flag that the copy
 * loop checks after every chunk.
 */
package com.zaldatia.update.library.my;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ZipUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {


    /**
     * The default onSuccess, onCancel and onFailed each log and then call onFinished, so a
     * subclass that overrides them must call super to keep onFinished firing.
     */
    public abstract static class OnFileDownloadListener {
        public abstract void onFinished();

        public void onSuccess(String path) {
            Log.d("download", "onSuccess");
            // Sends -1 to mark completion before onFinished, which lets one onProgress override
            // show a full bar.
            onProgress(-1);
            onFinished();
        }

        /**
         * 下载进度：-1 表示下载完成，其余为已下载的字节数
         */
        public void onProgress(int progress) {

        }

        public void onCancel() {
            Log.d("download", "onCancel");
            onFinished();
        }

        public void onFailed() {
            Log.d("download", "onFailed");
            onFinished();

        }


    }

    private String url;
    private OnFileDownloadListener onFileDownloadListener;
    /**
     * 是否已经取消
     */
    private volatile boolean isCanceled;
    /**
     * 是否下载中
     */
    private boolean isDownloading;

    /**
     * 存放文件的目录
     */
    private String cacheDirName = "files";


    /**
     * @param url          文件地址
     * @param cacheDirName 存放文件的目录名称
     */
    public DownloadManager(String url, String cacheDirName) {
        this.url = url;
        // A null or empty name keeps the default "files" subdirectory.
        if (!TextUtils.isEmpty(cacheDirName)) {
            this.cacheDirName = cacheDirName;
        }
    }

    /**
     * Runs the request synchronously on the calling thread. A non-2xx response is closed and gives
     * null, and so does any exception; on success the open body stream is returned, and
     * saveAndUnzip closes it.
     */
    private InputStream getInpuStream(String url) {
        try {
            Call call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
            Response execute = call.execute();
            if (!execute.isSuccessful()) {
                execute.close();
                return null;
            }
            InputStream in = execute.body().byteStream();
            return in;
        } catch (Exception e) {
            return null;
        }
    }


    private String saveAndUnzip(InputStream inputStream, String path) {
        File file = null;
        OutputStream outputStream = null;
        try {
            // Writing under a temporary name keeps a partial file from being found by
            // getCacheFilePath. For the URL .../app.apk the path argument is cacheDir+"app", so
            // the data goes to app.downloading, is renamed to app.apk, and the returned path has
            // ".downloading" replaced by ".apk".
            file = new File(path + ".downloading");
            // Any leftover file from an earlier attempt is deleted first; if the file cannot be
            // created, the result is null and start reports onFailed.
            if (!FileUtils.createFileByDeleteOldFile(file)) {
                return null;
            }
            outputStream = new FileOutputStream(file);
            byte[] byte1 = new byte[1024 * 10];
            int len = -1;
            int total = 0;
            while ((len = inputStream.read(byte1)) != -1) {
                // Checked after each read and before the write, so a cancel stops within one
                // 10,240-byte chunk and returns the sentinel that start maps to onCancel.
                if (isCanceled) {
                    return "canceled";
                }
                outputStream.write(byte1, 0, len);
                if (onFileDownloadListener != null) {
                    // The value is the cumulative byte count, not a percentage.
                    total += len;
                    onFileDownloadListener.onProgress(total);
                    Log.d("download", "下载中=====字节数：" + total);
                }
            }
            FileUtils.rename(file, FileUtils.getFileNameNoExtension(url) + "." + FileUtils.getFileExtension(url));
            return file.getAbsolutePath().replace(".downloading", "." + FileUtils.getFileExtension(url));


        } catch (Exception e) {
            // Any I/O error gives null, which start reports as onFailed.
            return null;

        } finally {
            // Both streams are closed on every path, including the canceled return.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private File unzipFile(File file) {
        try {
            File parentDir = file.getParentFile();
            String path = parentDir.getAbsolutePath();
            List<File> unzip = ZipUtils.unzipFile(file, new File(path));
            if (unzip == null || unzip.isEmpty()) {
                return null;
            }
            return unzip.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 取消下载
     */
    public void cancel() {
        this.isCanceled = true;
    }

    /**
     * 获取缓存目录
     */
    public String getCacheDir() {
        // Prefers external cache storage; the trailing slash lets callers append a file name
        // directly.
        return PathUtils.getCachePathExternalFirst() + "/" + cacheDirName + "/";
    }


    /**
     * 获取缓存目录下，以url命名的文件全路径
     */
    public String getCacheFilePath(String url) {
        // The URL's file name with its extension, for example app.apk, is compared exactly against
        // the names in the cache directory.
        String md5 = FileUtils.getFileName(url);
        if (TextUtils.isEmpty(md5)) {
            return null;
        }
        List<File> list = FileUtils.listFilesInDir(getCacheDir());
        // A missing or empty directory means no cached file, so getPath goes to the network.
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        for (File file : list) {
            String name = FileUtils.getFileName(file);
            if (md5.equals(name)) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * 同步获取缓存文件
     */
    public String getPath() {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String cacheFilePath = getCacheFilePath(url);
        // A cache hit skips the download, so a stale file with the same name is returned as-is.
        if (!TextUtils.isEmpty(cacheFilePath)) {
            return cacheFilePath;
        }
        InputStream inpuStream = getInpuStream(url);
        if (inpuStream == null) {
            return null;
        }
        // The base name has no extension; saveAndUnzip adds ".downloading" and later the URL's
        // extension.
        return saveAndUnzip(inpuStream, getCacheDir() + FileUtils.getFileNameNoExtension(url));
    }


    /**
     * 异步获取缓存文件
     */
    public void start(@NonNull OnFileDownloadListener onFileDownloadListener) {
        isDownloading = true;
        this.onFileDownloadListener = onFileDownloadListener;
        // Reset here so a cancel from an earlier run does not abort the new download at once.
        isCanceled = false;
        // Every listener callback, including onProgress, runs on this worker thread, so a caller
        // must post any UI work itself.
        new Thread(() -> {
            String path = getPath();

            // Null or empty is tested before the "canceled" sentinel, and every other value is
            // treated as the path of the finished file.
            if (TextUtils.isEmpty(path)) {
                onFileDownloadListener.onFailed();
            } else if ("canceled".equals(path)) {
                onFileDownloadListener.onCancel();
            } else {
                onFileDownloadListener.onSuccess(path);
            }
            isDownloading = false;
        }).start();
    }






}

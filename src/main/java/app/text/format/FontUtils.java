/*
 * Turns a font URL into a local file path. resolveFontPath first looks in the font cache directory
 * for a file with the URL's base name. Only on a miss does it open an HTTP stream and pass it to
 * saveFontStream, which writes it under getFontDir() with the URL's file name. A zip download is
 * checked so every entry stays inside that directory, extracted there, and its first file is
 * renamed to the zip's base name. loadFontAsync runs the same path on a new thread.
 */
package app.text.format;

import android.text.TextUtils;

import com.zaldatia.xlibrary.utils.Logg;

import com.blankj.utilcode.util.ZipUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads fonts and keeps them in a cache directory under PathUtils.getCachePathExternalFirst(); a zip download is replaced by
 * the first file extracted from it.
 */
public class FontUtils {
    public interface FontCallback {
        void onFontReady(String fontPath);
    }

    /**
     * The callback runs on the new worker thread, not the caller's, and gets null when the font
     * could not be found or downloaded.
     */
    public static void loadFontAsync(String url, FontCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String fontPath = resolveFontPath(url);
                if (callback != null) {
                    callback.onFontReady(fontPath);
                }
            }
        }).start();
    }

    public static String getFontDir() {
        return PathUtils.getCachePathExternalFirst() + "/font/";
    }

    /**
     * Returns the open response body stream, or null on an error status or any exception. The
     * caller owns the stream and must close it, as saveFontStream does in its finally block.
     */
    public static InputStream openFontStream(String url) {
        try {
            Logg.d("FontUtils","url:"+url);
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .build();
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            Response execute = okHttpClient.newCall(request).execute();
            // A non-2xx response is closed here so its connection is released, and the caller sees
            // only null.
            if (!execute.isSuccessful()) {
                execute.close();
                return null;
            }
            return execute.body().byteStream();
        } catch (Exception e) {
            Logg.e(e);
            return null;
        }
    }

    public static String resolveFontPath(String url) {
        // 1. 基于文件名判断缓存命中
        String cachePath = findCachedFont(url);
        // Matching by base name lets a zip URL hit its unpacked font: "…/a.zip" yields the key
        // "a", which matches a cached "a.ttf".
        if (!TextUtils.isEmpty(cachePath)) {
            return cachePath;
        }
        // 2. 下载到缓存目录
        InputStream in = openFontStream(url);
        if (in == null) {
            return null;
        }
        String fileName = FileUtils.getFileName(url);
        String path = getFontDir() + fileName;

        return saveFontStream(in, path);
    }

    /**
     * Returns the first file in the font directory whose FileUtils.getFileNameNoExtension(file) equals that of url. Returns
     * null when that key is empty or the directory lists no files.
     */
    public static String findCachedFont(String url) {
        // 基于文件名查找缓存
        String fileName = FileUtils.getFileNameNoExtension(url);
        if (TextUtils.isEmpty(fileName)) return null;
        String dir = getFontDir();

        List<File> files = FileUtils.listFilesInDir(dir);

        if (files != null && !files.isEmpty()) {
            for (File file : files) {
                // The first file in listing order with the same base name wins, whatever its
                // extension.
                if (fileName.equals(FileUtils.getFileNameNoExtension(file))
                ) {
                    return file.getAbsolutePath();
                }
            }
        }

        return null;
    }

    public static String saveFontStream(InputStream in, String path) {
        OutputStream out = null;
        File file = null;
        try {
            file = new File(path);
            // Creates any missing parent directory, so the first download into an empty cache can
            // open its output stream.
            FileUtils.createOrExistsFile(file);
            out = new FileOutputStream(file);

            byte[] buffer = new byte[10 * 1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // 压缩包：取解压出的第一个文件，按压缩包名重命名后删除压缩包
            if (file.getName().endsWith(".zip")){
                File unzip_file = unzipFirstEntry(file);

                if (unzip_file!=null) {
                    // Takes the extracted file's extension with its dot, e.g. ".ttf" from "x.ttf".
                    // A name without a dot makes substring(-1) throw, and the catch block turns
                    // that into a null result.
                    String nn=unzip_file.getName().substring(unzip_file.getName().lastIndexOf("."));
                    // "a.zip" combined with ".ttf" becomes "a.ttf" in the same directory; if the
                    // rename fails, the whole call returns null.
                    boolean flag = FileUtils.rename(unzip_file,FileUtils.getFileName(file).replace(".zip",nn));
                    if (!flag) unzip_file=null;
                }
                // The zip is deleted whether or not extraction and rename succeeded.
                FileUtils.delete(file);
                file=unzip_file;
                Logg.d("FontUtils","unzip");
            }else {
                Logg.d("FontUtils","not zip");
            }
            if (file!=null) {
                Logg.d("FontUtils","path:"+file.getAbsolutePath());
                return file.getAbsolutePath();
            }
            return null;
        } catch (Exception e) {
            Logg.e(e);
            // Deleting the partial file keeps findCachedFont from later returning a truncated
            // font.
            if (file != null) FileUtils.delete(file);
            return null;
        } finally {
            // Both streams are closed on success and failure alike.
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static File unzipFirstEntry(File zipFile) {
        try {
            String parentPath = zipFile.getParentFile().getAbsolutePath();
            File outDir = new File(parentPath);
            // Extraction goes into the zip's own directory and is skipped, with a null result, if
            // any entry would land outside it.
            if (!entriesWithinDir(zipFile, outDir)) {
                return null;
            }
            List<File> files = ZipUtils.unzipFile(zipFile, outDir);
            if (files != null && !files.isEmpty()) {
                // Only the first file that ZipUtils lists is returned; any others stay extracted
                // in the directory.
                File firstFile = files.get(0);
                return firstFile;
            }
        } catch (Exception e) {
            Logg.e(e);
        }
        return null;
    }

    private static boolean entriesWithinDir(File zipFile, File outDir) throws IOException {
        String dirPath = outDir.getCanonicalPath();
        String base = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        ZipFile zip = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String target = new File(outDir, entries.nextElement().getName()).getCanonicalPath();
                // The separator-terminated prefix rejects sibling directories: with dir "/c/font",
                // the entry "../fontx/a.ttf" resolves to "/c/fontx/a.ttf", which starts with
                // "/c/font" but not with "/c/font/". An entry that resolves to the directory
                // itself is allowed.
                if (!target.equals(dirPath) && !target.startsWith(base)) {
                    return false;
                }
            }
        } finally {
            // Closing in finally releases the zip file even when the loop returns false early.
            zip.close();
        }
        return true;
    }
}

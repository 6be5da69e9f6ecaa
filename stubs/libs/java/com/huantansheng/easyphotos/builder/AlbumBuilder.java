// Stand-in for EasyPhotos' com.huantansheng.easyphotos.builder.AlbumBuilder (EasyPhotos 3.x, not served by
// Maven Central). start() opens the system picker (ACTION_GET_CONTENT, images, several when the count
// allows) from a headless fragment, copies each picked image into the app's cache (so Photo.path is a
// readable file), reads its size and dimensions, and reports the photos — the ones passed to
// setSelectedPhotos first, up to setCount in all — to the SelectCallback; backing out reports onCancel.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;

public class AlbumBuilder {
    private static final String TAG = "com.huantansheng.easyphotos.AlbumPicker";

    private final FragmentActivity activity;
    private final Fragment fragment;
    /**
     * Stored but never read: nothing here loads thumbnails, whereas EasyPhotos draws its album
     * grid through this engine.
     */
    private final ImageEngine imageEngine;
    /**
     * Stored but never read, since no camera capture happens here; EasyPhotos hands this authority
     * to a FileProvider for photos taken with the camera.
     */
    private String fileProviderAuthority;
    private int count = 1;
    /**
     * Stored but never read; in EasyPhotos it shows or hides the puzzle entry in the album.
     */
    private boolean puzzleMenu = true;
    private final ArrayList<Photo> selectedPhotos = new ArrayList<>();

    public AlbumBuilder(FragmentActivity activity, Fragment fragment, ImageEngine imageEngine) {
        this.activity = activity;
        this.fragment = fragment;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        this.count = Math.max(1, selectorMaxCount);
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        this.puzzleMenu = shouldShow;
        return this;
    }

    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        this.selectedPhotos.clear();
        if (selectedPhotos != null) this.selectedPhotos.addAll(selectedPhotos);
        return this;
    }

    /**
     * Opens the system content chooser rather than EasyPhotos' own album screen, so no camera
     * button is shown.
     */
    public void start(SelectCallback callback) {
        FragmentManager manager = fragment != null ? fragment.getChildFragmentManager()
                : activity.getSupportFragmentManager();
        PickerFragment picker = new PickerFragment();
        picker.builder = this;
        picker.callback = callback;
        manager.beginTransaction().add(picker, TAG).commitNow();
        picker.open();
    }

    /** Headless fragment that owns the picker request. */
    public static class PickerFragment extends Fragment {
        private static final int REQUEST = 0x5AFE;
        AlbumBuilder builder;
        SelectCallback callback;

        void open() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            int remaining = builder.count - builder.selectedPhotos.size();
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, remaining > 1);
            startActivityForResult(Intent.createChooser(intent, null), REQUEST);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (builder == null) {
                // recreated without its request: nothing to report to
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST) return;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK || data == null) {
                if (callback != null) callback.onCancel();
                return;
            }
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            ArrayList<Photo> result = new ArrayList<>(builder.selectedPhotos);
            for (Uri uri : uris) {
                if (result.size() >= builder.count) break;
                Photo photo = toPhoto(requireContext(), uri);
                if (photo != null && !result.contains(photo)) result.add(photo);
            }
            if (callback == null) return;
            if (uris.isEmpty()) {
                callback.onCancel();
            } else {
                for (Photo photo : result) photo.selected = true;
                // isOriginal is always false here, whereas EasyPhotos reports whether the user
                // chose to keep the originals.
                callback.onResult(result, false);
            }
        }

        private static Photo toPhoto(Context context, Uri uri) {
            ContentResolver resolver = context.getContentResolver();
            String name = displayName(resolver, uri);
            File dir = new File(context.getCacheDir(), "easyPhotos");
            if (!dir.exists() && !dir.mkdirs()) return null;
            File file = new File(dir, System.currentTimeMillis() + "_" + name);
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) return null;
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            } catch (Exception e) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            String type = resolver.getType(uri);
            if (type == null) type = options.outMimeType;
            if (type == null) type = URLConnection.guessContentTypeFromName(name);
            if (type == null) type = "image/jpeg";
            // The path points at the cache copy rather than the media store's own file, and
            // orientation and duration are passed as 0 instead of read from the image.
            return new Photo(name, uri, file.getAbsolutePath(), file.lastModified(),
                    Math.max(0, options.outWidth), Math.max(0, options.outHeight), 0, file.length(), 0, type);
        }

        private static String displayName(ContentResolver resolver, Uri uri) {
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) return cursor.getString(0);
            } catch (Exception ignored) {
                // fall back to the last path segment
            }
            String last = uri.getLastPathSegment();
            return last == null ? "image.jpg" : last.replace('/', '_').replace(':', '_');
        }
    }
}

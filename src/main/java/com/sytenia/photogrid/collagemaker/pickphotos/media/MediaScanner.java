/*
 * Asks the device media store for JPEG and PNG images and turns each usable row into a Photo. A
 * row is used when its path names an existing, non-empty regular file whose parent is an existing
 * directory. Each Photo is built from the row's id, that directory's name, the MIME type and the
 * path. Any failure, and a null or empty cursor, yields null.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaScanner {

    public List<Photo> queryImages() {

        try {
            Context context = CollageMakerApplication.getAppContext();
            ContentResolver contentResolver = context.getContentResolver();

            // The two placeholders are filled with the MIME types MimeTypeMap gives for the
            // extensions jpeg and png. Rows are sorted newest modified first.
            Cursor cursor = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[] { MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATA},
                    MediaStore.Images.Media.MIME_TYPE + " = ?" + " OR " + MediaStore.Images.Media.MIME_TYPE + " = ?",
                    new String[] { MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpeg"), MimeTypeMap.getSingleton().getMimeTypeFromExtension("png")},
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            try{
                // An empty or null cursor skips to the final return, giving null rather than an
                // empty list. A cursor whose rows are all filtered out gives an empty list.
                if (cursor != null && cursor.moveToFirst()) {
                    List<Photo> images = new ArrayList<>();
                    do {
                        String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        if (!TextUtils.isEmpty(filePath)) {
                            File imageFile = new File(filePath);
                            if (imageFile.exists() && !imageFile.isDirectory()) {
                                // Zero-length files are skipped, and so are files whose parent is
                                // not an existing directory.
                                if(imageFile.length() > 0) {
                                    File albumFile = imageFile.getParentFile();
                                    if(albumFile.exists() && albumFile.isDirectory()) {
                                        images.add(new Photo(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID)),
                                                albumFile.getName(),
                                                cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)),
                                                filePath));
                                    }
                                }
                            }
                        }
                    } while (cursor.moveToNext());
                    // The finally block still closes the cursor after this return.
                    return images;
                }
            }catch (Throwable t2){
                // ignored; falls through to return null
            }finally {
                if(cursor != null) {
                    cursor.close();
                }
            }
        }catch (Throwable t1){
            // ignored; falls through to return null
        }
        return null;
    }
}

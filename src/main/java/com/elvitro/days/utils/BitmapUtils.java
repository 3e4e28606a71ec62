/*
 * Renders a view into an ARGB bitmap, saves a bitmap as a PNG into the shared Pictures collection
 * through MediaStore, and reads the file-path column for a content URI. The three static methods
 * share no state. A bitmap from convertViewToBitmap can be passed to saveBitmapToGallery, and the
 * content URI it returns can be given to getPathFromUri.
 */
package com.elvitro.days.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {

    // Convert view to Bitmap
    public static Bitmap convertViewToBitmap(View view) {
        // The view must already be laid out with a nonzero size, because createBitmap rejects a
        // zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Measures at exactly the current size, so drawing uses the bounds the view already has on
        // screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.draw(canvas);
        return bitmap;
    }

    // 保存 Bitmap 到相册
    public static Uri saveBitmapToGallery(Context context, Bitmap bitmap, String fileName) {
        // The extension is always appended, so a name of "card" is stored as "card.png".
        fileName = fileName + ".png";
        Uri uri = null;
        OutputStream outputStream = null;
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        //设置文件名
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        //设置文件类型
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // 标记为待写入
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
        // 存储路径
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // If the insert yields null, the try block writes nothing and the method returns null.
        uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues);
        try {
            if (uri != null) {
                outputStream = resolver.openOutputStream(uri);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                // The same values object is sent back with IS_PENDING set to 0, which makes the
                // finished image visible to other apps.
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, contentValues, null, null);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the half-created row is removed and null is returned, so callers
            // only ever receive a URI for a fully written image.
            if (uri != null) {
                // 失败首先删除
                resolver.delete(uri, null, null);
                uri = null;
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return uri;
    }


    // 获取文件的真实路径
    public static String getPathFromUri(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            String[] projection = { MediaStore.Images.Media.DATA };
            // Any exception, a null cursor or an empty result gives null. Otherwise the value in
            // the first row's DATA column is returned.
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}

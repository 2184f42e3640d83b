/*
 * Saves a bitmap of a view or a whole activity window as a JPEG in the device's DCIM folder. It
 * then tells the gallery about the file and shows a success toast. captureActivity passes the
 * window's decor view to captureView. captureView turns on the view's drawing cache to get a
 * bitmap, passes it to saveBitmap, and then turns the cache off and frees it.
 */
package com.dortarex.media.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.dortarex.media.app.MyApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenshotSaver {

    /**
     * Uses an existing lowercase "dcim" folder if there is one, and otherwise uses or creates
     * "DCIM". Returns an empty string when external storage is not mounted or the folder cannot be
     * created.
     */
    public static String getScreenshotDir() {
        if(!"mounted".equals(Environment.getExternalStorageState())){
            return "";
        }
        String dirPath  = Environment.getExternalStorageDirectory().getPath()+"/dcim/";
        File screenshotDir = new File(dirPath);
        if(screenshotDir.exists()){
            return dirPath;
        }

        dirPath  = Environment.getExternalStorageDirectory().getPath()+"/DCIM/";
        screenshotDir = new File(dirPath);
        if(!screenshotDir.exists()&&!screenshotDir.mkdirs()){
            return "";
        }
        return dirPath;
    }


    public static void saveBitmap(Bitmap mBitmap, Context context) {
        File path = new File(ScreenshotSaver.getScreenshotDir());
        if (!path.exists()) {
            path.mkdir();
        }
        // The file name is the current time in milliseconds followed by .jpg.
        String photoPath = System.currentTimeMillis() + ".jpg";
        File mFile = new File(path, photoPath);
        try {
            FileOutputStream fos = new FileOutputStream(mFile);
            // Quality 100 is the highest JPEG quality setting.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Reached only when the write succeeded, because both catch blocks return early.
        UiUtils.notifyGallery(context, mFile.getAbsolutePath());
        UiUtils.showToast(MyApplication.getInstance(),"图片保存成功，可进行图片分享");
    }
    
    public static void captureActivity(Activity activity) {
        View rootView = activity.getWindow().getDecorView();
        captureView(rootView, activity);
    }
    
    public static void captureView(View rootView, Context context) {
        rootView.setDrawingCacheEnabled(true);
        Bitmap bitmap = rootView.getDrawingCache();
        saveBitmap(bitmap, context);
        // The cache is turned off only after saveBitmap has finished with the bitmap, since
        // destroyDrawingCache frees the cached bitmap.
        rootView.setDrawingCacheEnabled(false);
        rootView.destroyDrawingCache();
    }
}

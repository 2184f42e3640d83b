package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * App-specific storage directories of a type (e.g. DCIM); when no external volume is mounted,
 * the directory of that name under the app's files dir.
 */
public class StorageHelper {

    public static File[] getExternalDirs(Context context, String type) {
        List<File> dirs = new ArrayList<>();
        for (File dir : ContextCompat.getExternalFilesDirs(context, type)) {
            if (dir != null) {
                dirs.add(dir);
            }
        }
        if (dirs.isEmpty()) {
            File dir = new File(context.getFilesDir(), type);
            dir.mkdirs();
            dirs.add(dir);
        }
        return dirs.toArray(new File[0]);
    }
}

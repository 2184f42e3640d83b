/* Stand-in for RongCloud corekit (cn.rongcloud.corekit.net.oklib.api.callback.FileIOCallBack):
 * turns a download response into a file in the given directory. The body is written to a
 * temporary file first, so a broken download leaves no file under the final name. */
package cn.rongcloud.corekit.net.oklib.api.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileIOCallBack {

    private final String destFileDir;
    private final String destFileName;

    public FileIOCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /** Checks the response and saves its body. */
    public File onParse(Response response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("download failed: HTTP " + response.code());
        }
        return saveFile(response);
    }

    /** Writes the response body to destFileDir/destFileName and returns that file. */
    public File saveFile(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("download failed: empty body");
        }
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        File tmp = new File(dir, destFileName + ".part");
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        if (file.exists() && !file.delete() || !tmp.renameTo(file)) {
            tmp.delete();
            throw new IOException("cannot move the download to " + file);
        }
        return file;
    }
}

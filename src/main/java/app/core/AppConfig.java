/*
 * App-wide constants plus mutable static fields such as VIDEOTYPE, TOKEN and DEVICE that any code
 * may read or overwrite; storage paths hang off the application's cache directory.
 */
package app.core;

import com.dortarex.media.app.MyApplication;

import java.io.File;

/**
 * 应用配置表
 */
public class AppConfig {

    public final static int IMSDK_APP_ID = 1600024675;
    public final static int RTCSDK_APP_ID = 1600024664;
    /**
     * Pads the app ID on the right to 32 characters and turns the spaces into zeros, so 1600024675
     * becomes its ten digits followed by 22 zeros.
     */
    public static final String SECRET_KEY = String.format("%1$-32s", IMSDK_APP_ID) .replace(' ', '0');

    public static int VIDEOTYPE = 0;    //视频聊天类型
    public static String TOKEN = "";

    /**
     * Resolved once when the class loads, so MyApplication.getInstance() must already return the
     * application the first time AppConfig is touched.
     */
    public static final String PATH_DATA = MyApplication.getInstance().getCacheDir().getAbsolutePath() +
            File.separator + "data";
    public static final String PATH_CACHE = PATH_DATA + "/NetCache/";
    public static final String IMAGEURL = PATH_DATA + "/Image/";

    public static String DEVICE = "";

    public static String CLIENTTYPE = "1";
}

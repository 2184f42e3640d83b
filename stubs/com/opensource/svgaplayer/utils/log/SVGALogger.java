/* Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): utils.log.SVGALogger, the switch
 * for the player's log output. */
package com.opensource.svgaplayer.utils.log;

import android.util.Log;

public final class SVGALogger {
    public static final SVGALogger INSTANCE = new SVGALogger();

    private volatile boolean logEnabled;

    private SVGALogger() {
    }

    public SVGALogger setLogEnabled(boolean enabled) {
        logEnabled = enabled;
        return this;
    }

    /** Writes an info line under the given tag when logging is on. */
    public void info(String tag, String msg) {
        if (logEnabled) {
            Log.i(tag, msg);
        }
    }

    /** Writes an error line under the given tag when logging is on. */
    public void error(String tag, String msg, Throwable error) {
        if (logEnabled) {
            Log.e(tag, msg, error);
        }
    }
}

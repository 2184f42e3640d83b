/* Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): SVGAParser, which reads an SVGA
 * movie from the app's assets or from a URL on a background thread and hands the parsed
 * SVGAVideoEntity (view box, fps, frame count, audio clips) to ParseCompletion.onComplete on the
 * main thread, or calls onError when the file is missing, the download fails or the data is not an
 * SVGA movie. Both formats are read: 2.x (zlib-deflated protobuf MovieEntity) and 1.x (a zip with
 * movie.binary or movie.spec). */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.utils.log.SVGALogger;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    private static final String TAG = "SVGAParser";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static SVGAParser shared;

    public static final Companion Companion = new Companion();

    private volatile Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** Gives the shared parser the context it reads assets and caches audio with. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Receives the movie's audio clips as files, in place of the player playing them. */
    public interface PlayCallback {
        void onPlay(List<? extends File> file);
    }

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            synchronized (SVGAParser.class) {
                if (shared == null) {
                    shared = new SVGAParser(null);
                }
                return shared;
            }
        }
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback, final PlayCallback playCallback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Context ctx = context;
                if (ctx == null) {
                    fail(callback, "no context: call SVGAParser.shareParser().init(context) first", null);
                    return;
                }
                try (InputStream in = ctx.getAssets().open(name)) {
                    deliver(parse(readAll(in), name), callback, playCallback);
                } catch (Exception e) {
                    fail(callback, "cannot decode asset " + name, e);
                }
            }
        });
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback, null);
    }

    /**
     * Downloads and parses the file again on every call and returns nothing; the real SVGAParser
     * keeps downloaded movies in a cache and hands back a way to cancel the request.
     */
    public void decodeFromURL(final URL url, final ParseCompletion callback, final PlayCallback playCallback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(20000);
                    conn.setReadTimeout(20000);
                    conn.setInstanceFollowRedirects(true);
                    int code = conn.getResponseCode();
                    if (code < 200 || code >= 300) {
                        throw new IOException("HTTP " + code);
                    }
                    try (InputStream in = conn.getInputStream()) {
                        deliver(parse(readAll(in), url.toString()), callback, playCallback);
                    }
                } catch (Exception e) {
                    fail(callback, "cannot decode " + url, e);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }

    private void deliver(final Parsed parsed, final ParseCompletion callback, final PlayCallback playCallback) throws IOException {
        final SVGAVideoEntity entity = parsed.entity;
        Context ctx = context;
        if (!parsed.audios.isEmpty() && ctx != null) {
            File dir = new File(ctx.getCacheDir(), "svga_audio");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            for (Map.Entry<String, byte[]> e : parsed.audios.entrySet()) {
                File f = new File(dir, Integer.toHexString(java.util.Arrays.hashCode(e.getValue())) + "_" + e.getKey().replaceAll("[^A-Za-z0-9_.-]", "_") + ".mp3");
                if (!f.exists()) {
                    try (FileOutputStream out = new FileOutputStream(f)) {
                        out.write(e.getValue());
                    }
                }
                entity.audioFiles.add(f);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (playCallback != null) {
                    playCallback.onPlay(new ArrayList<>(entity.audioFiles));
                }
                if (callback != null) {
                    callback.onComplete(entity);
                }
            }
        });
    }

    private static void fail(final ParseCompletion callback, String msg, Throwable error) {
        SVGALogger.INSTANCE.error(TAG, msg, error);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- format reading ----

    private static final class Parsed {
        SVGAVideoEntity entity;
        final Map<String, byte[]> audios = new HashMap<>();
    }

    private static Parsed parse(byte[] data, String source) throws IOException {
        Parsed parsed;
        if (data.length >= 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            parsed = parseZip(data);
        } else {
            parsed = parseMovieEntity(inflate(data));
        }
        if (parsed == null || parsed.entity == null) {
            throw new IOException("not an SVGA movie: " + source);
        }
        SVGALogger.INSTANCE.info(TAG, "parsed " + source + ": " + parsed.entity.getFrames() + " frames at " + parsed.entity.getFPS() + " fps");
        return parsed;
    }

    private static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("truncated SVGA data");
                }
                out.write(buf, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException("not an SVGA movie", e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    private static Parsed parseZip(byte[] data) throws IOException {
        byte[] binary = null;
        byte[] spec = null;
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(data))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                String name = entry.getName();
                if (name.endsWith("movie.binary")) {
                    binary = readAll(zip);
                } else if (name.endsWith("movie.spec")) {
                    spec = readAll(zip);
                }
            }
        }
        if (binary != null) {
            return parseMovieEntity(binary);
        }
        if (spec != null) {
            try {
                JSONObject json = new JSONObject(new String(spec, StandardCharsets.UTF_8));
                JSONObject movie = json.getJSONObject("movie");
                JSONObject viewBox = movie.optJSONObject("viewBox");
                Parsed parsed = new Parsed();
                parsed.entity = new SVGAVideoEntity(
                        viewBox == null ? 0 : (float) viewBox.optDouble("width", 0),
                        viewBox == null ? 0 : (float) viewBox.optDouble("height", 0),
                        movie.optInt("fps", 20), movie.optInt("frames", 0));
                // the first sprite's first shape gives the colour the stand-in draws (fill: r, g, b, a from 0 to 1)
                try {
                    org.json.JSONArray fill = json.getJSONArray("sprites").getJSONObject(0).getJSONArray("frames")
                            .getJSONObject(0).getJSONArray("shapes").getJSONObject(0).getJSONObject("styles").getJSONArray("fill");
                    parsed.entity.fill = android.graphics.Color.argb((float) fill.getDouble(3), (float) fill.getDouble(0),
                            (float) fill.getDouble(1), (float) fill.getDouble(2));
                } catch (org.json.JSONException noShape) {
                    // a movie without a filled shape draws nothing
                }
                return parsed;
            } catch (org.json.JSONException e) {
                throw new IOException("bad movie.spec", e);
            }
        }
        throw new IOException("zip holds no movie.binary or movie.spec");
    }

    /**
     * Reads a protobuf MovieEntity: 2 = params {1 viewBoxWidth float, 2 viewBoxHeight float,
     * 3 fps, 4 frames}, 3 = images map entry {1 key, 2 bytes}, 5 = audio {1 audioKey}.
     */
    private static Parsed parseMovieEntity(byte[] data) throws IOException {
        // Only the view box, fps, frame count and audio clips are kept, so the entity carries no
        // images or sprites; the real SVGAParser also decodes the images and sprite frames that
        // SVGADrawable draws.
        Proto p = new Proto(data, 0, data.length);
        Parsed parsed = new Parsed();
        Map<String, byte[]> images = new HashMap<>();
        List<String> audioKeys = new ArrayList<>();
        boolean hasParams = false;
        float width = 0;
        float height = 0;
        int fps = 20;
        int frames = 0;
        while (p.hasMore()) {
            int tag = p.varint32();
            int field = tag >>> 3;
            int wire = tag & 7;
            if (field == 2 && wire == 2) {
                Proto params = p.sub();
                hasParams = true;
                while (params.hasMore()) {
                    int t = params.varint32();
                    int f = t >>> 3;
                    int w = t & 7;
                    if (f == 1 && w == 5) {
                        width = params.float32();
                    } else if (f == 2 && w == 5) {
                        height = params.float32();
                    } else if (f == 3 && w == 0) {
                        fps = params.varint32();
                    } else if (f == 4 && w == 0) {
                        frames = params.varint32();
                    } else {
                        params.skip(w);
                    }
                }
            } else if (field == 3 && wire == 2) {
                Proto e = p.sub();
                String key = null;
                byte[] value = null;
                while (e.hasMore()) {
                    int t = e.varint32();
                    if ((t >>> 3) == 1 && (t & 7) == 2) {
                        key = new String(e.bytes(), StandardCharsets.UTF_8);
                    } else if ((t >>> 3) == 2 && (t & 7) == 2) {
                        value = e.bytes();
                    } else {
                        e.skip(t & 7);
                    }
                }
                if (key != null && value != null) {
                    images.put(key, value);
                }
            } else if (field == 5 && wire == 2) {
                Proto a = p.sub();
                while (a.hasMore()) {
                    int t = a.varint32();
                    if ((t >>> 3) == 1 && (t & 7) == 2) {
                        audioKeys.add(new String(a.bytes(), StandardCharsets.UTF_8));
                    } else {
                        a.skip(t & 7);
                    }
                }
            } else {
                p.skip(wire);
            }
        }
        if (!hasParams) {
            throw new IOException("movie has no params");
        }
        parsed.entity = new SVGAVideoEntity(width, height, fps, frames);
        for (String key : audioKeys) {
            byte[] audio = images.get(key);
            if (audio != null) {
                parsed.audios.put(key, audio);
            }
        }
        return parsed;
    }

    /** Minimal protobuf wire-format reader over a byte range. */
    private static final class Proto {
        private final byte[] buf;
        private int pos;
        private final int end;

        Proto(byte[] buf, int pos, int end) {
            this.buf = buf;
            this.pos = pos;
            this.end = end;
        }

        boolean hasMore() {
            return pos < end;
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IOException("truncated varint");
                }
                byte b = buf[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("bad varint");
        }

        int varint32() throws IOException {
            return (int) varint();
        }

        float float32() throws IOException {
            need(4);
            float f = ByteBuffer.wrap(buf, pos, 4).order(ByteOrder.LITTLE_ENDIAN).getFloat();
            pos += 4;
            return f;
        }

        byte[] bytes() throws IOException {
            int len = varint32();
            need(len);
            byte[] out = new byte[len];
            System.arraycopy(buf, pos, out, 0, len);
            pos += len;
            return out;
        }

        Proto sub() throws IOException {
            int len = varint32();
            need(len);
            Proto p = new Proto(buf, pos, pos + len);
            pos += len;
            return p;
        }

        void skip(int wire) throws IOException {
            switch (wire) {
                case 0:
                    varint();
                    break;
                case 1:
                    need(8);
                    pos += 8;
                    break;
                case 2:
                    int len = varint32();
                    need(len);
                    pos += len;
                    break;
                case 5:
                    need(4);
                    pos += 4;
                    break;
                default:
                    throw new IOException("unsupported wire type " + wire);
            }
        }

        private void need(int n) throws IOException {
            if (n < 0 || pos + n > end) {
                throw new IOException("truncated message");
            }
        }
    }
}

/* Stand-in for YYEVA (com.yy.yyeva): reads an mp4 file's duration,
 * video size and video frame count from its boxes (mvhd, tkhd, hdlr, stsz). */
package com.yy.yyeva.view;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

final class Mp4Info {
    long durationMs = -1;
    int width;
    int height;
    int frameCount;

    private String trackHandler;
    private int trackWidth;
    private int trackHeight;
    private int trackSamples;

    static Mp4Info read(File file) throws IOException {
        if (file == null || !file.isFile()) {
            throw new IOException("no such file: " + file);
        }
        Mp4Info info = new Mp4Info();
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            info.walk(raf, 0, raf.length());
        }
        if (info.durationMs < 0) {
            throw new IOException("not an mp4 video: " + file);
        }
        return info;
    }

    private void walk(RandomAccessFile raf, long start, long end) throws IOException {
        long pos = start;
        while (pos + 8 <= end) {
            raf.seek(pos);
            long size = raf.readInt() & 0xffffffffL;
            byte[] t = new byte[4];
            raf.readFully(t);
            String type = new String(t, "ISO-8859-1");
            long header = 8;
            if (size == 1) {
                size = raf.readLong();
                header = 16;
            } else if (size == 0) {
                size = end - pos;
            }
            if (size < header || pos + size > end) {
                throw new IOException("bad mp4 box " + type);
            }
            long body = pos + header;
            long bodyEnd = pos + size;
            switch (type) {
                case "moov":
                case "mdia":
                case "minf":
                case "stbl":
                    walk(raf, body, bodyEnd);
                    break;
                case "trak":
                    trackHandler = null;
                    trackWidth = 0;
                    trackHeight = 0;
                    trackSamples = 0;
                    walk(raf, body, bodyEnd);
                    if ("vide".equals(trackHandler)) {
                        width = trackWidth;
                        height = trackHeight;
                        frameCount = trackSamples;
                    }
                    break;
                case "mvhd": {
                    raf.seek(body);
                    int version = raf.readUnsignedByte();
                    raf.skipBytes(3);
                    long timescale;
                    long duration;
                    if (version == 1) {
                        raf.skipBytes(16);
                        timescale = raf.readInt() & 0xffffffffL;
                        duration = raf.readLong();
                    } else {
                        raf.skipBytes(8);
                        timescale = raf.readInt() & 0xffffffffL;
                        duration = raf.readInt() & 0xffffffffL;
                    }
                    durationMs = timescale == 0 ? 0 : duration * 1000 / timescale;
                    break;
                }
                case "tkhd": {
                    raf.seek(body);
                    int version = raf.readUnsignedByte();
                    raf.skipBytes(3);
                    raf.skipBytes(version == 1 ? 32 : 20);
                    raf.skipBytes(8 + 2 + 2 + 2 + 2 + 36);
                    trackWidth = raf.readInt() >>> 16;
                    trackHeight = raf.readInt() >>> 16;
                    break;
                }
                case "hdlr": {
                    raf.seek(body + 8);
                    byte[] h = new byte[4];
                    raf.readFully(h);
                    trackHandler = new String(h, "ISO-8859-1");
                    break;
                }
                case "stsz": {
                    raf.seek(body + 8);
                    trackSamples = raf.readInt();
                    break;
                }
                default:
                    break;
            }
            pos += size;
        }
    }
}

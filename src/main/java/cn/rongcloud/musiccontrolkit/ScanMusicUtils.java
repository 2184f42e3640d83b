/*
 * Scans the device's external media store for audio rows flagged as music and turns each row into
 * a Music entry, keeping at most 100 files larger than 800,000 bytes. A separate helper turns a
 * millisecond duration into minutes:seconds text.
 */
package cn.rongcloud.musiccontrolkit;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import cn.rongcloud.musiccontrolkit.bean.Music;

import java.util.ArrayList;
import java.util.List;

public class ScanMusicUtils {

    /**
     * 扫描获取音乐
     */
    public static List<Music> getMusicData(Context context) {
        List<Music> list = new ArrayList<>();
        // With no projection every column is returned, and with no sort order the rows come in the
        // provider's default order.
        Cursor cursor =
                context.getContentResolver()
                        .query(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                null,
                                MediaStore.Audio.AudioColumns.IS_MUSIC + " != 0",
                                null,
                                null);
        // A null cursor yields an empty list.
        if (cursor != null) {
            try {
            while (cursor.moveToNext()) {
                Music music = new Music();
                music.setAlbumName(
                        cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ALBUM)));
                // The integer row id is stored as text by concatenating an empty string.
                music.setMusicId(
                        cursor.getInt(
                                        cursor.getColumnIndexOrThrow(
                                                MediaStore.Audio.AudioColumns._ID))
                                + "");
                music.setMusicName(
                        cursor.getString(
                                cursor.getColumnIndexOrThrow(
                                        MediaStore.Audio.AudioColumns.DISPLAY_NAME)));
                music.setAuthor(
                        cursor.getString(
                                cursor.getColumnIndexOrThrow(
                                        MediaStore.Audio.AudioColumns.ARTIST)));
                music.setPath(
                        cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA)));
                music.setSize(
                        cursor.getLong(
                                cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.SIZE)));
                if (music.getSize() > 1000 * 800) { // 只保留文件大小大于800Kb的文件
                    if (music.getAlbumName() != null && music.getAlbumName().contains("-")) {
                        String format = music.getAlbumName();
                        // The limit of -1 keeps trailing empty parts, so "Singer-" still gives a
                        // second element and index 1 exists.
                        String subSinger[] = format.split("-", -1);
                        music.setAuthor(subSinger[0].trim());
                        music.setAlbumName(subSinger[1].trim());
                        // For album "Singer - Best" and display name "song.mp3", the author
                        // becomes "Singer" and the album becomes "song", replacing "Best".
                        String album = music.getMusicName();
                        if (album != null && album.contains(".")) {
                            subSinger = album.split("\\.");
                            music.setAlbumName(subSinger[0].trim());
                        }
                    }
                    list.add(music);
                    // Returns as soon as the hundredth qualifying file is added, so later rows are
                    // never read.
                    if (list.size() == 100) { // 最多扫描100首歌曲
                        cursor.close();
                        return list;
                    }
                }
            }
            } finally {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * 时长计算
     */
    public static String formatTime(int time) {
        // For example, 605000 ms becomes 605 s, giving "10:05". Minutes are never split into
        // hours.
        int seconds = time / 1000;
        int sec = seconds % 60;
        if (sec < 10) {
            return seconds / 60 + ":0" + sec;
        }
        return seconds / 60 + ":" + sec;
    }
}

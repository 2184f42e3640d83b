package com.dortarex.media.utils;

import android.content.res.AssetManager;

import cn.rongcloud.musiccontrolkit.bean.Effect;

import com.dortarex.media.app.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The room's sound effects. The effect files are shipped in the assets folder EFFECT_DIR and
 * copied once into the app's files, since the audio engine plays from a file path; every file of
 * that folder is one effect, named after the file without its extension.
 */
public class MusicEffectManager {

    public static final String EFFECT_DIR = "music_effects";

    private static MusicEffectManager instance;

    public static synchronized MusicEffectManager getInstance() {
        if (instance == null) {
            instance = new MusicEffectManager();
        }
        return instance;
    }

    /** The effects, in file name order; empty when the app ships none. */
    public List<Effect> getEffectList() {
        MyApplication app = MyApplication.getInstance();
        File dir = new File(app.getFilesDir(), EFFECT_DIR);
        copyAssets(app.getAssets(), dir);
        List<Effect> list = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null) {
            return list;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (!file.isFile() || file.getName().endsWith(".part")) {
                continue;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            Effect effect = new Effect();
            effect.setEffectName(dot > 0 ? name.substring(0, dot) : name);
            effect.setFilePath(file.getAbsolutePath());
            list.add(effect);
        }
        return list;
    }

    /** Copies the shipped effect files that are not in dir yet. */
    private void copyAssets(AssetManager assets, File dir) {
        String[] names;
        try {
            names = assets.list(EFFECT_DIR);
        } catch (IOException e) {
            return;
        }
        if (names == null || names.length == 0 || !(dir.isDirectory() || dir.mkdirs())) {
            return;
        }
        for (String name : names) {
            File target = new File(dir, name);
            if (target.exists()) {
                continue;
            }
            File part = new File(dir, name + ".part");
            try (InputStream in = assets.open(EFFECT_DIR + "/" + name); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                part.delete();
                continue;
            }
            if (!part.renameTo(target)) {
                part.delete();
            }
        }
    }
}

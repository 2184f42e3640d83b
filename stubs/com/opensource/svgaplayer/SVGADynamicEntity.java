/* Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): SVGADynamicEntity, the images
 * (by URL) and texts that replace the layers of a movie, by layer key. */
package com.opensource.svgaplayer;

import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    final Map<String, String> dynamicImageUrls = new HashMap<>();
    final Map<String, String> dynamicTexts = new HashMap<>();
    final Map<String, TextPaint> dynamicTextPaints = new HashMap<>();

    public void setDynamicImage(String url, String forKey) {
        dynamicImageUrls.put(forKey, url);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicTexts.put(forKey, text);
        dynamicTextPaints.put(forKey, textPaint);
    }
}

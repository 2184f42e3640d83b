/* Stand-in for RichText (com.zzhoujay.richtext.RichText): renders HTML text into a TextView
 * through Html.fromHtml; images in the text are not loaded. */
package com.zzhoujay.richtext;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

public class RichText {

    private final RichTextConfig config;
    private final TextView textView;

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
        textView.setText(render(config.source));
    }

    /** Starts the configuration for the given (HTML) text. */
    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    @SuppressWarnings("deprecation")
    private static Spanned render(String source) {
        String text = source == null ? "" : source;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(text);
    }
}

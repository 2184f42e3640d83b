/* Stand-in for RichText (com.zzhoujay.richtext.RichTextConfig): the settings of one rendering. */
package com.zzhoujay.richtext;

import android.widget.TextView;

public class RichTextConfig {

    final String source;
    final boolean autoFix;
    final boolean resetSize;

    private RichTextConfig(RichTextConfigBuild build) {
        this.source = build.source;
        this.autoFix = build.autoFix;
        this.resetSize = build.resetSize;
    }

    /** Builder returned by RichText.from(...). */
    public static class RichTextConfigBuild {
        final String source;
        boolean autoFix = true;
        boolean resetSize = false;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        /** Whether images are scaled to fit the view (images are not loaded by this stand-in). */
        public RichTextConfigBuild autoFix(boolean autoFix) {
            this.autoFix = autoFix;
            return this;
        }

        /** Whether image sizes given in the text are ignored (images are not loaded here). */
        public RichTextConfigBuild resetSize(boolean resetSize) {
            this.resetSize = resetSize;
            return this;
        }

        /** Renders the text into the view. */
        public RichText into(TextView textView) {
            return new RichText(new RichTextConfig(this), textView);
        }
    }
}

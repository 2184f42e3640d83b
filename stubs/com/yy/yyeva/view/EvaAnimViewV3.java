/* Stand-in for YYEVA (com.yy.yyeva): view.EvaAnimViewV3, the view that plays an EVA mp4 animation; it
 * plays as EvaAnimView does. */
package com.yy.yyeva.view;

import android.content.Context;
import android.util.AttributeSet;

public class EvaAnimViewV3 extends EvaAnimView {

    public EvaAnimViewV3(Context context) {
        super(context);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

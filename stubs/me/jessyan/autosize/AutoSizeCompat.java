/* Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeCompat): the app keeps the system
 * density, so adapting the density to a design size is a no-op here. */
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}

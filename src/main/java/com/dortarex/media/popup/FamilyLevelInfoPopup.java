/*
 * Shows the popup_family_level_info layout as a bottom sheet. It binds no data and sets no
 * listeners, so everything shown comes from that layout.
 */
package com.dortarex.media.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;

import org.jetbrains.annotations.NotNull;

public class FamilyLevelInfoPopup extends BottomPopupView {

    public FamilyLevelInfoPopup(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_family_level_info;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }
}

package com.dortarex.media.popup;

import android.content.Context;

import c.n0_2;

import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;

import ii.d_2;

/**
 * Static bottom popup that inflates popup_family_level_info and binds no views or listeners.
 */
public class FamilyLevelInfoPopup extends BottomPopupView {

    public FamilyLevelInfoPopup(@n0_2 @d_2 Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_family_level_info;
    }

    @Override
    public void H() {
        super.H();

    }
}

package com.dortarex.media.widget.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The app's list row holder: BRVAH's BaseViewHolder (getView, setText, setGone, setVisible...).
 */
public class MyHolder extends BaseViewHolder {

    public MyHolder(@NonNull View view) {
        super(view);
    }
}

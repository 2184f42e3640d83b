/*
 * Centered popup that shows privacy and agreement links plus confirm and disagree buttons, and
 * reports each tap to a single OnProtocolClickListener as an integer code. onCreate binds the four
 * views before attaching their click handlers, so every view is found before a listener is set on
 * it.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dortarex.media.R;

public class ProtocolPopUp extends CenterPopupView {
    public TextView privacyTextView;
    public TextView agreementTextView;
    public Button disagreeButton;
    public Button confirmButton;
    public OnProtocolClickListener clickListener;

    public ProtocolPopUp(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        setClickListeners();
    }

    /**
     * Codes passed on are 0 for the privacy text, 1 for the agreement text, 2 for confirm and 3
     * for disagree. clickListener is read at tap time without a null check, so
     * setOnClickPopListener must be called before the user can tap.
     */
    public final void setClickListeners() {
        privacyTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(0);
            }
        });
        agreementTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(1);
            }
        });
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(2);
            }
        });
        disagreeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(3);
            }
        });
    }

    public final void bindViews() {
        privacyTextView = findViewById(R.id.tv_ys);
        agreementTextView = findViewById(R.id.tv_xy);
        confirmButton = findViewById(R.id.bu_co);
        disagreeButton = findViewById(R.id.bu_ty);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.protocol_popup;
    }

    /**
     * clickType is one of the four codes 0 to 3 assigned in setClickListeners.
     */
    public interface OnProtocolClickListener {
        void onClick(int clickType);
    }

    public void setOnClickPopListener(OnProtocolClickListener clickListener) {
        this.clickListener = clickListener;
    }
}

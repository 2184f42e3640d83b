/*
 * Bottom sheet for sharing a live room. When created, it loads the share image from shareUrl into
 * the code view. The copy button puts copyText on the system clipboard as plain text, shows a
 * confirmation toast and closes the sheet. Both strings come in through the constructor and are
 * only read afterwards.
 */
package com.dortarex.media.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.app.MyApplication;
import com.dortarex.media.utils.ToastUtils;

import app.image.ImageLoader;

// Manage live room share
public class LiveSharePopup extends BottomPopupView {
    public TextView tvCopy;
    public ImageView ivCode;
    /**
     * Used as the image source handed to ImageLoader.load2 for ivCode.
     */
    public String shareUrl;
    public String copyText;

    public LiveSharePopup(@NonNull Context context,String shareUrl, String copyText) {
        super(context);
        this.shareUrl = shareUrl;
        this.copyText = copyText;
    }

    @Override
    public void onCreate() {
        super.onCreate();   // Initialize basic components
        initViews(); // Initialize views
    }

    public final void initViews() {
        tvCopy = findViewById(R.id.tv_copy);
        ivCode = findViewById(R.id.iv_code);

        // Load share QR code
        ImageLoader.load2(getContext(), shareUrl, ivCode);

        // Copy sharing content
        tvCopy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Create clip data with the text
                ClipData clipData = ClipData.newPlainText(null, copyText);
                //Set clipboard content
                clipboardManager.setPrimaryClip(clipData);
                // Prompt to complete the copying operation
                ToastUtils.showToast(MyApplication.getAppContext(), getContext().getString(R.string.copy_success));
                // close the popup window
                dismiss();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        // This layout must provide the tv_copy and iv_code ids read in initViews.
        return R.layout.popup_live_share;
    }
}

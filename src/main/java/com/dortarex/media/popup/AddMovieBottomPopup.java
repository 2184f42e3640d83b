package com.dortarex.media.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.utils.ToastUtils;

import app.activity.ActivityStack;

/**
 * Bottom sheet with one text field; the add button hands the trimmed text to the listener and then
 * calls dismiss().
 */
public class AddMovieBottomPopup extends BottomPopupView {

    public EditText contentEditText;
    public TextView addButton;
    public OnConfirmListener listener;

    /**
     * Receives the trimmed text when the add button is pressed
     */
    public interface OnConfirmListener {
        void onConfirm(String video);
    }

    /**
     * Constructor
     *
     * @param context  context
     * @param listener confirm listener
     */
    public AddMovieBottomPopup(@NonNull Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_add_movei;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The views must be looked up before the click listener is attached, because
        // setupClickListener uses addButton.
        initViews();
        setupClickListener();
    }

    /**
     * Initialize views
     */
    public final void initViews() {
        contentEditText = findViewById(R.id.ed_content);
        addButton = findViewById(R.id.tv_add);
    }

    /**
     * Setup click listeners
     */
    public final void setupClickListener() {
        addButton.setOnClickListener(v -> {
            // The text is trimmed before the empty check, so input of only spaces shows the paste
            // hint and never reaches the listener.
            String video = contentEditText.getText().toString().trim();
            if (TextUtils.isEmpty(video)) {
                ToastUtils.show(ActivityStack.getInstance().currentActivity(),
                        getContext().getString(R.string.paste_video));
                return;
            }
            // The listener is called without a null check, so a non-null listener must be passed
            // to the constructor.
            listener.onConfirm(contentEditText.getText().toString().trim());
            dismiss();
        });
    }
}

/* Stand-in for XPopup (com.lxj.xpopup): BasePopupView, the root of every popup. It inflates the
 * subclass's getImplLayoutId() into itself, calls onCreate() once, shows itself in a real window of
 * the hosting Activity (a full-screen Dialog, or a view over the Activity's decor view in view
 * mode), calls the SimpleCallback hooks, and dismiss() takes it off the screen again. Popups
 * appear and leave at once (the animation options are kept but not played). */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup: a full-window layer with a shadow background and the subclass's content inside. Show
 * it with {@link #show()} (usually through XPopup.Builder.asCustom), close it with
 * {@link #dismiss()}.
 */
public class BasePopupView extends FrameLayout {

    static final int KIND_BASE = 0;
    static final int KIND_CENTER = 1;
    static final int KIND_BOTTOM = 2;
    static final int KIND_POSITION = 3;
    static final int KIND_DRAWER = 4;
    static final int KIND_ATTACH = 5;

    private static final int STATUS_DISMISS = 0;
    private static final int STATUS_SHOWING = 1;
    private static final int STATUS_SHOW = 2;
    private static final int STATUS_DISMISSING = 3;

    private static final int SHADOW_COLOR = 0x7F000000;

    /** Options from XPopup.Builder; a popup shown without a builder gets the defaults. */
    public PopupInfo popupInfo;

    /** Set by the core subclasses; tells how the content is placed. */
    int kind = KIND_BASE;

    private final ContentFrame contentFrame;
    private View implView;
    private boolean created;
    private int status = STATUS_DISMISS;
    private Dialog dialog;
    private ViewGroup decorHost;
    private Activity hostActivity;
    private LifecycleEventObserver lifecycleObserver;

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentFrame = new ContentFrame(context);
        // Touches on the content never count as touches outside the popup.
        contentFrame.setClickable(true);
        addView(contentFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Layout of the popup's content; 0 means the popup builds its content itself. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the content is inflated into the popup. */
    protected void onCreate() {
    }

    /** Runs each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    /** Caps the content's width; 0 means no cap. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Caps the content's height; 0 means no cap. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Fixed width of the content; 0 means the content decides. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Fixed height of the content; 0 means the content decides. */
    protected int getPopupHeight() {
        return 0;
    }

    /**
     * Simple class names of the fragments that the popup's content adds to the host activity;
     * they are removed from the activity when the popup is dismissed.
     */
    protected List<String> getInternalFragmentNames() {
        return null;
    }

    /** Puts the popup on the screen of its Activity; does nothing while it is already shown. */
    public BasePopupView show() {
        if (status != STATUS_DISMISS) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("A popup needs an Activity context to show in");
        }
        if (activity.isFinishing() || activity.isDestroyed()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        hostActivity = activity;
        status = STATUS_SHOWING;
        attachToHost(activity);
        if (!created) {
            implView = createImplView(contentFrame);
            if (implView.getParent() == null) contentFrame.addView(implView);
            created = true;
            onCreate();
        }
        applyOptions();
        placeContent();
        SimpleCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeShow(this);
        status = STATUS_SHOW;
        if (callback != null) callback.onShow(this);
        focusInput();
        return this;
    }

    /** Takes the popup off the screen and calls the dismiss hooks; does nothing if not shown. */
    public void dismiss() {
        if (status == STATUS_DISMISS || status == STATUS_DISMISSING) return;
        status = STATUS_DISMISSING;
        hideSoftInput();
        detachFromHost();
        status = STATUS_DISMISS;
        removeInternalFragments();
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /**
     * Builds the content view. The default inflates getImplLayoutId(); the library's own popups
     * build theirs in code when they have no layout.
     */
    protected View createImplView(ViewGroup container) {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) return new FrameLayout(getContext());
        return LayoutInflater.from(getContext()).inflate(layoutId, container, false);
    }

    // ---------------------------------------------------------------------------------------

    private void destroy() {
        contentFrame.removeAllViews();
        implView = null;
        created = false;
        hostActivity = null;
    }

    private void attachToHost(Activity activity) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.isViewMode) {
            decorHost = (ViewGroup) activity.getWindow().getDecorView();
            decorHost.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setFocusableInTouchMode(true);
            requestFocus();
            setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (popupInfo.dismissOnBackPressed) dismiss();
                    return true;
                }
                return false;
            });
        } else {
            dialog = new PopupDialog(activity);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            dialog.setCancelable(false);
            dialog.setOnDismissListener(d -> {
                // The window went away without dismiss() (for example its activity closed).
                if (status == STATUS_SHOW || status == STATUS_SHOWING) {
                    dialog = null;
                    dismiss();
                }
            });
            dialog.show();
        }
        if (activity instanceof LifecycleOwner) {
            lifecycleObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) dismiss();
            };
            ((LifecycleOwner) activity).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    private void detachFromHost() {
        if (lifecycleObserver != null && hostActivity instanceof LifecycleOwner) {
            ((LifecycleOwner) hostActivity).getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleObserver = null;
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            if (d.isShowing()) d.dismiss();
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        decorHost = null;
    }

    private void applyOptions() {
        setBackgroundColor(popupInfo.hasShadowBg || popupInfo.hasBlurBg ? SHADOW_COLOR : Color.TRANSPARENT);
        if (popupInfo.isTouchThrough && decorHost != null) {
            // Touches outside the content reach the activity's views below.
            setOnClickListener(null);
            setClickable(false);
        } else {
            setOnClickListener(v -> {
                if (popupInfo.dismissOnTouchOutside) dismiss();
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dialog != null && popupInfo != null && (popupInfo.isTouchThrough || popupInfo.isClickThrough)
                && hostActivity != null) {
            // The popup has its own window; hand the outside touch on to the activity's window.
            MotionEvent copy = MotionEvent.obtain(event);
            hostActivity.dispatchTouchEvent(copy);
            copy.recycle();
        }
        return super.onTouchEvent(event);
    }

    private int resolveKind() {
        if (this instanceof FullScreenPopupView) return -1;
        return kind;
    }

    /** Places the content according to the kind of popup and the sizes the subclass asks for. */
    private void placeContent() {
        int k = resolveKind();
        LayoutParams lp = (LayoutParams) contentFrame.getLayoutParams();
        int width;
        int height;
        int gravity;
        switch (k) {
            case -1:
                width = LayoutParams.MATCH_PARENT;
                height = LayoutParams.MATCH_PARENT;
                gravity = Gravity.NO_GRAVITY;
                break;
            case KIND_BOTTOM:
                width = LayoutParams.MATCH_PARENT;
                height = LayoutParams.WRAP_CONTENT;
                gravity = Gravity.BOTTOM;
                break;
            case KIND_DRAWER:
                width = LayoutParams.WRAP_CONTENT;
                height = LayoutParams.MATCH_PARENT;
                gravity = Gravity.START;
                break;
            case KIND_POSITION:
            case KIND_ATTACH:
                width = LayoutParams.WRAP_CONTENT;
                height = LayoutParams.WRAP_CONTENT;
                gravity = Gravity.TOP | (popupInfo.isCenterHorizontal && k == KIND_POSITION
                        ? Gravity.CENTER_HORIZONTAL : Gravity.START);
                break;
            case KIND_CENTER:
            default:
                width = LayoutParams.WRAP_CONTENT;
                height = LayoutParams.WRAP_CONTENT;
                gravity = Gravity.CENTER;
                break;
        }
        if (getPopupWidth() > 0) width = getPopupWidth();
        if (getPopupHeight() > 0) height = getPopupHeight();
        lp.width = width;
        lp.height = height;
        lp.gravity = gravity;
        lp.leftMargin = 0;
        lp.topMargin = 0;
        contentFrame.maxWidth = getMaxWidth();
        contentFrame.maxHeight = getMaxHeight();
        if (k == KIND_POSITION) {
            lp.leftMargin = popupInfo.offsetX;
            lp.topMargin = popupInfo.offsetY;
        } else if (k == KIND_ATTACH) {
            placeNextToAnchor(lp);
        }
        contentFrame.setLayoutParams(lp);
    }

    /** Attach popups sit below their anchor view (above it when there is no room below). */
    private void placeNextToAnchor(LayoutParams lp) {
        View anchor = popupInfo.atView;
        int screenW = XPopupUtils.getScreenWidth(getContext());
        int screenH = XPopupUtils.getScreenHeight(getContext());
        contentFrame.measure(MeasureSpec.makeMeasureSpec(screenW, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(screenH, MeasureSpec.AT_MOST));
        int contentW = contentFrame.getMeasuredWidth();
        int contentH = contentFrame.getMeasuredHeight();
        int[] at = new int[2];
        int[] self = new int[2];
        int anchorW = 0;
        int anchorH = 0;
        if (anchor != null) {
            anchor.getLocationOnScreen(at);
            anchorW = anchor.getWidth();
            anchorH = anchor.getHeight();
        }
        getLocationOnScreen(self);
        int x = at[0] - self[0] + popupInfo.offsetX;
        if (popupInfo.isCenterHorizontal) x = at[0] - self[0] + (anchorW - contentW) / 2 + popupInfo.offsetX;
        int y = at[1] - self[1] + anchorH + popupInfo.offsetY;
        if (y + contentH > screenH && at[1] - self[1] - contentH >= 0) {
            y = at[1] - self[1] - contentH - popupInfo.offsetY;
        }
        lp.leftMargin = Math.max(0, Math.min(x, screenW - contentW));
        lp.topMargin = Math.max(0, y);
    }

    private void focusInput() {
        if (!popupInfo.autoFocusEditText && !popupInfo.autoOpenSoftInput) return;
        EditText editText = findFirstEditText(contentFrame);
        if (editText == null) return;
        editText.requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void removeInternalFragments() {
        List<String> names = getInternalFragmentNames();
        if (names == null || names.isEmpty() || !(hostActivity instanceof FragmentActivity)) return;
        FragmentManager fm = ((FragmentActivity) hostActivity).getSupportFragmentManager();
        if (fm.isDestroyed()) return;
        List<Fragment> toRemove = new ArrayList<>();
        for (Fragment fragment : fm.getFragments()) {
            if (names.contains(fragment.getClass().getSimpleName())) toRemove.add(fragment);
        }
        if (toRemove.isEmpty()) return;
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : toRemove) transaction.remove(fragment);
        transaction.commitNowAllowingStateLoss();
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Full-screen transparent window that holds a popup; back closes it when allowed. */
    private final class PopupDialog extends Dialog {
        PopupDialog(Activity activity) {
            super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        }

        @Override
        public void onBackPressed() {
            if (popupInfo.dismissOnBackPressed) BasePopupView.this.dismiss();
        }
    }

    /** Holds the content and keeps it within the popup's maximum width and height. */
    private static final class ContentFrame extends FrameLayout {
        int maxWidth;
        int maxHeight;

        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(cap(widthMeasureSpec, maxWidth), cap(heightMeasureSpec, maxHeight));
        }

        private static int cap(int spec, int max) {
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}

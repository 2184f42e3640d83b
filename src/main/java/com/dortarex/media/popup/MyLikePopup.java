/*
 * Centered popup that hosts a MyLikeFragment, built for the given type, inside its fl_my_like
 * container. onCreate looks up the container, then adds the fragment through the activity's
 * support fragment manager.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dortarex.media.R;
import com.dortarex.media.ui.fragment.my.MyLikeFragment;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class MyLikePopup extends CenterPopupView {
    public FrameLayout containerLayout;
    /**
     * Passed unchanged to MyLikeFragment.newInstance.
     */
    public int type;
    public MyLikePopup(@NonNull @Nullable Context context, int type) {
        super(context);
        this.type = type;
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.popup_my_like;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        this.findViews();
        this.loadFragment();
    }
    @Override
    public List<String> getInternalFragmentNames() {
        // The fragment added in loadFragment is removed from the activity when the popup is
        // dismissed.
        List<String> fragments = new ArrayList<>();
        fragments.add(MyLikeFragment.class.getSimpleName());
        return fragments;
    }
    public final void loadFragment() {
        // The context must be a FragmentActivity, or this cast throws ClassCastException. commit()
        // schedules the add rather than running it immediately.
        FragmentTransaction fragmentTransaction = ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_my_like, MyLikeFragment.newInstance(type));
        fragmentTransaction.commit();
    }

    public final void findViews() {
        containerLayout = findViewById(R.id.fl_my_like);
    }
}

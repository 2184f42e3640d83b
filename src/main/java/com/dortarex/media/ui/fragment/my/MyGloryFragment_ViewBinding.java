/*
 * Fills MyGloryFragment's annotated view fields from its inflated layout and routes taps on the
 * gift wall container to the fragment's click method. Each view is looked up as a required view of
 * a given class, and a missing or mismatched view fails right away. The gift wall view is also
 * kept here so unbind can remove its listener and drop every reference.
 */
package com.dortarex.media.ui.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;

public class MyGloryFragment_ViewBinding implements Unbinder {

    public MyGloryFragment target;

    /**
     * Held only so unbind can detach the click listener set below.
     */
    public View giftWallView;

    /**
     * Runs on the main thread against the already inflated layout; the description strings appear
     * in the error thrown when an id is missing.
     */
    @UiThread
    public MyGloryFragment_ViewBinding(final MyGloryFragment target, View source) {
        this.target = target;

        View view;
        target.mRlMedal = Utils.findRequiredViewAsType(source, R.id.rl_medal, "field 'mRlMedal'", RelativeLayout.class);
        target.mRvMedalList = Utils.findRequiredViewAsType(source, R.id.rv_medal_list, "field 'mRvMedalList'", RecyclerView.class);
        target.mImagePk = Utils.findRequiredViewAsType(source, R.id.image_pk, "field 'mImagePk'", ImageView.class);
        target.mRaBar = Utils.findRequiredViewAsType(source, R.id.ra_bar, "field 'mRaBar'", RatingBar.class);
        target.mRlMount = Utils.findRequiredViewAsType(source, R.id.rl_mount, "field 'mRlMount'", RelativeLayout.class);
        target.mRvMountList = Utils.findRequiredViewAsType(source, R.id.rv_mount_list, "field 'mRvMountList'", RecyclerView.class);
        // Fetched once as a plain View so the same instance both fills mRlGiftWall and receives
        // the listener.
        view = Utils.findRequiredView(source, R.id.rl_gift_wall, "field 'mRlGiftWall' and method 'click'");
        target.mRlGiftWall = Utils.castView(view, R.id.rl_gift_wall, "field 'mRlGiftWall'", RelativeLayout.class);
        giftWallView = view;
        // The debouncing listener drops taps that come in quick succession before calling the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.mGiftListView = Utils.findRequiredViewAsType(source, R.id.rv_gift_list, "field 'mGiftListView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGloryFragment target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

        target.mRlMedal = null;
        target.mRvMedalList = null;
        target.mImagePk = null;
        target.mRaBar = null;
        target.mRlMount = null;
        target.mRvMountList = null;
        target.mRlGiftWall = null;
        target.mGiftListView = null;

        // Removes the listener, which holds the fragment, so the view no longer keeps the fragment
        // reachable.
        giftWallView.setOnClickListener(null);
        giftWallView = null;
    }
}

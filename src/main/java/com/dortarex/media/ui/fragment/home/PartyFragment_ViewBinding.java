/*
 * Connects the fragment's layout to the PartyFragment instance that owns it, and undoes that
 * connection later. The constructor looks up each required view by id inside the source view and
 * stores it in a field of the target. It then attaches a debounced click listener to six clickable
 * areas, and every one of them calls the target's onBindClick. unbind() must come after the
 * constructor and may run only once. It clears those fields, removes the listeners and drops the
 * reference to the target.
 */
package com.dortarex.media.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.view.MyBanner;
import com.dortarex.media.view.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PartyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views. It is non-null from construction until unbind(), and
     * null afterwards, which is how unbind() detects a second call.
     */
    public PartyFragment target;

    /**
     * Holds the rl_top_room view only so unbind() can remove its click listener later; the
     * fragment itself never reads it.
     */
    public View top1View;

    public View teenPattiView;

    public View countryView;

    /**
     * top1View2, top1View3 and top1View4 hold the rl_top1, rl_top2 and rl_top3 views. Like
     * top1View, they are kept only so unbind() can reach them.
     */
    public View top1View2;

    public View top1View3;

    public View top1View4;

    /**
     * Must run on the main thread, because it attaches listeners to live views. source is the root
     * that every id is searched under, typically the fragment's inflated layout.
     */
    @UiThread
    public PartyFragment_ViewBinding(final PartyFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing from source or the view is
        // not of the given class, and the quoted text names the field in that message. Because
        // assignment runs top to bottom, a failure part-way leaves the earlier fields set and the
        // later ones untouched.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", MyBanner.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.countryList = Utils.findRequiredViewAsType(source, R.id.country_list, "field 'countryList'", RecyclerView.class);
        target.normal_view = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normal_view'", SmartRefreshLayout.class);
        target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
        target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
        target.mRlBottom2 = Utils.findRequiredViewAsType(source, R.id.rl_bottom2, "field 'mRlBottom2'", RelativeLayout.class);
        target.mTvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'mTvName3'", TextView.class);
        target.mRlBottom3 = Utils.findRequiredViewAsType(source, R.id.rl_bottom3, "field 'mRlBottom3'", RelativeLayout.class);
        target.mIvSeat1 = Utils.findRequiredViewAsType(source, R.id.iv_seat1, "field 'mIvSeat1'", RoundImageView.class);
        target.mIvHeader1 = Utils.findRequiredViewAsType(source, R.id.iv_header1, "field 'mIvHeader1'", ImageView.class);
        target.mIvSeat2 = Utils.findRequiredViewAsType(source, R.id.iv_seat2, "field 'mIvSeat2'", RoundImageView.class);
        target.mIvHeader2 = Utils.findRequiredViewAsType(source, R.id.iv_header2, "field 'mIvHeader2'", ImageView.class);
        target.mIvSeat3 = Utils.findRequiredViewAsType(source, R.id.iv_seat3, "field 'mIvSeat3'", RoundImageView.class);
        target.mIvHeader3 = Utils.findRequiredViewAsType(source, R.id.iv_header3, "field 'mIvHeader3'", ImageView.class);
        target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
        target.mIvLevelAuthor = Utils.findRequiredViewAsType(source, R.id.iv_level_author, "field 'mIvLevelAuthor'", ImageView.class);
        target.mTvUsers1 = Utils.findRequiredViewAsType(source, R.id.tv_users1, "field 'mTvUsers1'", TextView.class);
        target.mIvLevel2 = Utils.findRequiredViewAsType(source, R.id.iv_level2, "field 'mIvLevel2'", ImageView.class);
        target.mIvLevelAuthor2 = Utils.findRequiredViewAsType(source, R.id.iv_level_author2, "field 'mIvLevelAuthor2'", ImageView.class);
        target.mTvUsers2 = Utils.findRequiredViewAsType(source, R.id.tv_users2, "field 'mTvUsers2'", TextView.class);
        target.mIvLevel3 = Utils.findRequiredViewAsType(source, R.id.iv_level3, "field 'mIvLevel3'", ImageView.class);
        target.mIvLevelAuthor3 = Utils.findRequiredViewAsType(source, R.id.iv_level_author3, "field 'mIvLevelAuthor3'", ImageView.class);
        target.mTvUsers3 = Utils.findRequiredViewAsType(source, R.id.tv_users3, "field 'mTvUsers3'", TextView.class);
        target.mImagePass1 = Utils.findRequiredViewAsType(source, R.id.image_pass1, "field 'mImagePass1'", ImageView.class);
        target.mImagePass2 = Utils.findRequiredViewAsType(source, R.id.image_pass2, "field 'mImagePass2'", ImageView.class);
        target.mImagePass3 = Utils.findRequiredViewAsType(source, R.id.image_pass3, "field 'mImagePass3'", ImageView.class);
        target.mIvWebp1 = Utils.findRequiredViewAsType(source, R.id.iv_webp1, "field 'mIvWebp1'", ImageView.class);
        target.mIvWebp2 = Utils.findRequiredViewAsType(source, R.id.iv_webp2, "field 'mIvWebp2'", ImageView.class);
        target.mIvWebp3 = Utils.findRequiredViewAsType(source, R.id.iv_webp3, "field 'mIvWebp3'", ImageView.class);
        // A single local is reused for all six click targets. Each view is copied into its own
        // field before the local is overwritten by the next lookup.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_top_room, "method 'onBindClick'");
        top1View = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself.
        // This stops a fast double tap from running onBindClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same method, so onBindClick must tell the areas apart
                // by v's id. For example, a tap on rl_country arrives with v.getId() equal to
                // R.id.country.
                target.onBindClick(v);
            }
        });
        // The rl_teen_patti area is wired exactly like rl_top_room, with the same debounced
        // listener and the same onBindClick target.
        view = Utils.findRequiredView(source, R.id.rl_teen_patti, "method 'onBindClick'");
        teenPattiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_country, "method 'onBindClick'");
        countryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        // The rl_top1, rl_top2 and rl_top3 areas follow below, each stored in its own field so
        // unbind() can clear it.
        view = Utils.findRequiredView(source, R.id.rl_top1, "method 'onBindClick'");
        top1View2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_top2, "method 'onBindClick'");
        top1View3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_top3, "method 'onBindClick'");
        top1View4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyFragment target = this.target;
        // A second call finds the field already null and throws, so callers must make sure
        // unbind() runs at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are released. A call that fails part-way through
        // therefore still counts as unbound.
        this.target = null;

        // Nulling these fields lets the released views be collected while the fragment object
        // lives on. Code in the fragment that touches them after unbind() will get a
        // NullPointerException.
        target.mBanner = null;
        target.recycler = null;
        target.countryList = null;
        target.normal_view = null;
        target.mTvName1 = null;
        target.mRlBottom = null;
        target.mTvName2 = null;
        target.mRlBottom2 = null;
        target.mTvName3 = null;
        target.mRlBottom3 = null;
        target.mIvSeat1 = null;
        target.mIvHeader1 = null;
        target.mIvSeat2 = null;
        target.mIvHeader2 = null;
        target.mIvSeat3 = null;
        target.mIvHeader3 = null;
        target.mIvLevel = null;
        target.mIvLevelAuthor = null;
        target.mTvUsers1 = null;
        target.mIvLevel2 = null;
        target.mIvLevelAuthor2 = null;
        target.mTvUsers2 = null;
        target.mIvLevel3 = null;
        target.mIvLevelAuthor3 = null;
        target.mTvUsers3 = null;
        target.mImagePass1 = null;
        target.mImagePass2 = null;
        target.mImagePass3 = null;
        target.mIvWebp1 = null;
        target.mIvWebp2 = null;
        target.mIvWebp3 = null;

        // Each anonymous listener holds the final target, so removing it from the view breaks the
        // link from the view back to the fragment. The field is then nulled so this binding no
        // longer holds the view either.
        top1View.setOnClickListener(null);
        top1View = null;
        teenPattiView.setOnClickListener(null);
        teenPattiView = null;
        countryView.setOnClickListener(null);
        countryView = null;
        top1View2.setOnClickListener(null);
        top1View2 = null;
        top1View3.setOnClickListener(null);
        top1View3 = null;
        top1View4.setOnClickListener(null);
        top1View4 = null;
    }
}

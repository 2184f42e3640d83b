/*
 * Binds the views of a MyMedalActivity layout into the activity's fields, wires one click handler,
 * and undoes both on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument one looks up each id under the given root and casts it to the expected type, so a
 * missing or mistyped view fails at bind time instead of later. unbind may run only once: it
 * clears the stored target first, nulls every bound field, then detaches the listener from the one
 * clickable view kept in tvWeareMedal.
 */
package com.dortarex.media.ui.medal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;
import com.yy.yyeva.view.EvaAnimViewV3;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyMedalActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity's fields; it becomes null after unbind, which is
     * how a second unbind is detected.
     */
    public MyMedalActivity target;

    /**
     * Kept here because this view is not stored on the activity, yet its listener must still be
     * removed in unbind.
     */
    public View tvWeareMedal;

    @Keep
    public MyMedalActivity_ViewBinding(MyMedalActivity target) {
        // Searches the decor view, so the layout must already be in the window or every required
        // lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @Keep
    public MyMedalActivity_ViewBinding(final MyMedalActivity target, View source) {
        this.target = target;

        target.mReMedal = Utils.findRequiredViewAsType(source, R.id.re_medal, "field 'mReMedal'", RecyclerView.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mRlTop'", RelativeLayout.class);
        target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
        target.mTitleIndicator = Utils.findRequiredViewAsType(source, R.id.blind_title_indicator, "field 'mTitleIndicator'", MagicIndicator.class);
        target.mBlindVpContent = Utils.findRequiredViewAsType(source, R.id.blind_vp_content, "field 'mBlindVpContent'", ViewPager2.class);
        target.mIvMedalOne = Utils.findRequiredViewAsType(source, R.id.iv_medal_one, "field 'mIvMedalOne'", ImageView.class);
        target.mIvMedalTow = Utils.findRequiredViewAsType(source, R.id.iv_medal_tow, "field 'mIvMedalTow'", ImageView.class);
        target.mIvMedalThree = Utils.findRequiredViewAsType(source, R.id.iv_medal_three, "field 'mIvMedalThree'", ImageView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
        target.mTvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'mTvPoints'", TextView.class);
        target.mEvaMedalOne = Utils.findRequiredViewAsType(source, R.id.eva_medal_one, "field 'mEvaMedalOne'", EvaAnimViewV3.class);
        target.mEvaMedalTow = Utils.findRequiredViewAsType(source, R.id.eva_medal_tow, "field 'mEvaMedalTow'", EvaAnimViewV3.class);
        target.mEvaMedalThree = Utils.findRequiredViewAsType(source, R.id.eva_medal_three, "field 'mEvaMedalThree'", EvaAnimViewV3.class);

        // Looked up as a plain View because only its click is used; the description string names
        // the handler so a failed lookup reports what needed it.
        tvWeareMedal = Utils.findRequiredView(source, R.id.tv_weare_medal, "method 'onBindClick'");

        // The debouncing listener ignores further clicks until it re-enables itself, so a rapid
        // double tap does not call onBindClick twice.
        tvWeareMedal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        MyMedalActivity target = this.target;
        // The target reference is the only record of bound state, so a null here means unbind
        // already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mReMedal = null;
        target.mRlTop = null;
        target.mCommonTopbar = null;
        target.mTitleIndicator = null;
        target.mBlindVpContent = null;
        target.mIvMedalOne = null;
        target.mIvMedalTow = null;
        target.mIvMedalThree = null;
        target.mIvHead = null;
        target.mTvNickname = null;
        target.mTvPoints = null;
        target.mEvaMedalOne = null;
        target.mEvaMedalTow = null;
        target.mEvaMedalThree = null;


        // The anonymous listener captures the activity, so detaching it drops that reference along
        // with the field.
        tvWeareMedal.setOnClickListener(null);
        tvWeareMedal = null;

    }
}

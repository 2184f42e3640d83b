/*
 * Shows one user's guardians: a header with the name, avatar and an optional SVGA frame, taken
 * from intent extras, above a list loaded by the presenter. initView reads the extras, fills the
 * header through initData, sets up the adapter, then calls loadMyGuards with the uid. The
 * presenter answers through showMyGuards, which replaces the list contents.
 */
package com.dortarex.media.ui.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MyGuardAdapter;

import app.base.PresenterActivity;
import app.contract2.GuardListContract;
import app.image.ImageLoader;
import app.presenter2.GuardRankPresenter;

import butterknife.BindView;

import com.opensource.svgaplayer.SVGAImageView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.MyGuardBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

public class MyGuardianActivity extends PresenterActivity<GuardRankPresenter> implements GuardListContract.View2 {

    public MyGuardAdapter adapter;
    /**
     * Read from intent extras in initView. An extra the caller did not supply is null.
     */
    public String guardUid;
    public String guardName;
    public String avatarUrl;
    public String frameUrl;

    @BindView(R.id.rv_guard_list)
    public RecyclerView recyclerView;
    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;
    @BindView(R.id.tv_nickname)
    public TextView mTvName;
    @BindView(R.id.iv_header)
    public ImageView mIvHeader;
    @BindView(R.id.svga_view)
    public SVGAImageView svgaImageView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_guardian;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        // Transparent status bar and top-bar styling let the header show through the bar area.
        initTransparentStatusBar(false);
        ToastUtils.initToolbar(this, commonTopbar, "");
        commonTopbar.applyTransparentStyle();

        guardUid = getIntent().getStringExtra("my_guard_uid");
        guardName = getIntent().getStringExtra("my_guard_name");
        avatarUrl = getIntent().getStringExtra("my_guard_avatar");
        frameUrl = getIntent().getStringExtra("my_guard_frame");

        // Runs before the adapter is created, because it touches only the header views.
        initData();

        adapter = new MyGuardAdapter(new ArrayList<>());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The empty layout appears whenever the guard list has no items, including when
        // showMyGuards passes an empty list.
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);

        presenter.loadMyGuards(guardUid);
    }

    /**
     * The avatar always loads with a placeholder. The SVGA frame view is shown only when frameUrl
     * is non-empty, and hidden otherwise so no blank frame takes space.
     */
    public final void initData() {
        mTvName.setText(guardName);
        ImageLoader.loadCircleWithPlaceholder(MyGuardianActivity.this, mIvHeader, avatarUrl);
        if (!TextUtils.isEmpty(frameUrl)) {
            svgaImageView.setVisibility(View.VISIBLE);
            ImageLoader.loadSvga(MyGuardianActivity.this, frameUrl, svgaImageView);
        } else svgaImageView.setVisibility(View.GONE);
    }

    @Override
    public void showMyGuards(List<MyGuardBean> guards) {
        // Replaces the whole list rather than appending.
        adapter.setNewInstance(guards);
    }
}

/*
 * Shows a user's badges in a four-column grid with a total count, and opens a popup with a badge's
 * medal file when it is tapped. Badges arrive through showMedals, which may be called before or
 * after initData3 builds the adapter. A list that comes early is kept in medals and replayed at
 * the end of initData3. Later calls replace the adapter's list and rewrite the total.
 */
package com.dortarex.media.ui.fragment.my;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.UserHomeBean;
import com.dortarex.media.popup.AvatarFramePopup;

import adapter.BadgeAdapter;

import app.contract2.EmptyContractM;

import app.presenter2.RoomMicPresenter;

import base.BaseMvpFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 勋章
 */
public class MineMedalFragment extends BaseMvpFragment<RoomMicPresenter> implements EmptyContractM.EmptyViewM {
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    @BindView(R.id.tv_total)
    public TextView mTvTotal;

    public BadgeAdapter mAdapter;
    /** Medals that the space handed over before the view was made; initData3 shows them. */
    public List<UserHomeBean.BadgeDTO> medals;

    /**
     * Creates the fragment with an empty argument Bundle; no values travel through it.
     */
    public static MineMedalFragment newInstance() {
        MineMedalFragment fragment = new MineMedalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_medal;
    }

    @Override
    public void initData3() {

        // mAdapter stays null until this runs; medals that came before are shown at its end.
        // The list starts empty and showMedals replaces its contents.
        mAdapter = new BadgeAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_state_empty_badge);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, which is the list last given to
                // showMedals, so the cast relies on that list holding BadgeDTO items.
                UserHomeBean.BadgeDTO bean = (UserHomeBean.BadgeDTO) adapter.getData().get(position);

                // 查看勋章
                new XPopup.Builder(getActivity()).asCustom(new AvatarFramePopup(getActivity(), bean.getMedal().getFile())).show();
            }
        });
        // Replays a list that showMedals stored before the adapter existed; without this, badges
        // handed over early would never appear.
        if (medals != null) {
            showMedals(medals);
        }
    }

    /**
     * 展示勋章
     */
    public void showMedals(List<UserHomeBean.BadgeDTO> data) {
        // Storing before the null check keeps a list that comes before initData3, while the early
        // return skips the view work because the adapter and total view are not ready yet.
        medals = data;
        if (mAdapter == null) {
            return;
        }
        mAdapter.setNewInstance(data);
        // The total is built as HTML so that only the count takes the font color; for example,
        // three badges give the total label, a colon, then 3 inside the font tag. data.size()
        // needs a non-null list.
        String str = getString(R.string.total) + ": <font color=\"#03DAC5\">" + data.size() + "</font>";
        mTvTotal.setText(Html.fromHtml(str));
    }

}

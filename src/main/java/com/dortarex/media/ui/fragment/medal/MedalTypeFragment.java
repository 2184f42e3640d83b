/*
 * Shows the medals of one type, given by the argument, in a three-column grid. initData3 sets up
 * the grid and empty view, then asks the presenter for the list, and onMedalList replaces the
 * adapter's data with the result. Tapping a medal opens a MedalRulePopup over the whole list at
 * that position. The popup is kept in rulePopup so that event 1061, posted from MedalShowFragment,
 * can dismiss it.
 */
package com.dortarex.media.ui.fragment.medal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.MedalBean;
import com.dortarex.media.popup.MedalRulePopup;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.GridDividerDecoration;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import adapter.MedalAdapter2;

import base.BaseMvpFragment;

import medalcontract.MedalTypeContract;

import medalpresenter.MedalTypePresenter;

public class MedalTypeFragment extends BaseMvpFragment<MedalTypePresenter> implements MedalTypeContract.MedalTypeView{
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    /**
     * Defaults to 0 when no argument was passed.
     */
    public int medalType;
    public MedalAdapter2 adapter;
    /**
     * Holds only the most recently opened popup, the one event 1061 dismisses.
     */
    public MedalRulePopup rulePopup;
    public static MedalTypeFragment newInstance(int medalType) {
        MedalTypeFragment fragment = new MedalTypeFragment();
        Bundle args = new Bundle();
        args.putInt("medal_type_list", medalType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medal_type;
    }

    @Override
    public void initData3() {
        if (getArguments() != null) {
            medalType = getArguments().getInt("medal_type_list", 0);
        }

        adapter = new MedalAdapter2(new ArrayList<>());
        GridDividerDecoration decoration = new GridDividerDecoration.Builder(getContext())
                .setDividerWidth(32f)
                .setDividerHeight(17f)
                .setDrawEdges(false)
                .setColor(0xFF443780)
                .build();
        mRvList.addItemDecoration(decoration);
        mRvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvList.setAdapter(adapter);
        // The empty layout is shown whenever the adapter has no items, for example when an empty
        // medal list comes back.
        adapter.setEmptyView(R.layout.view_state_empty_medal);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // The popup gets the full list and the tapped index, not just the one medal.
                List list = adapter.getData();
                rulePopup = new MedalRulePopup(getActivity(), list, position);
                new XPopup.Builder(getActivity())
                        .isDestroyOnDismiss(true)
                        .asCustom(rulePopup)
                        .show();
            }
        });

        presenter.getMedalList(medalType);
    }

    @Override
    public void onMedalList(MedalBean medalBean) {
        adapter.setNewInstance(medalBean.getMedalList());
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Base handling runs first; this fragment only adds code 1061.
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1061:
                if (rulePopup != null) {
                    rulePopup.dismiss();
                }
                break;
            default:
                break;
        }
    }
}

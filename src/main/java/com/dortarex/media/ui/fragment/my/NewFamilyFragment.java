/*
 * Shows a family ranking list and a button whose text and action follow the family application
 * status passed to newInstance. initData3 reads that status, sets up the button, and attaches an
 * empty adapter with an empty-state layout. It also wires pull-to-refresh and load-more, which
 * only reset the page number and end the indicators. Taps on the button open the create-family
 * screen in the states that allow it.
 */
package com.dortarex.media.ui.fragment.my;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.ui.me.CreatingFamilyActivity;
import com.dortarex.media.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.FamilyRankAdapter;

import app.presenter7.NewFamilyPresenter;

import base.BaseMvpFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import contract.NewFamilyContract;

public class NewFamilyFragment extends BaseMvpFragment<NewFamilyPresenter> implements NewFamilyContract.NewFamilyView{

    public FamilyRankAdapter adapter;
    public List<String> familyList=new ArrayList<>();
    /**
     * Page counter for the list, reset to 1 on each pull-to-refresh.
     */
    public int pageNum = 1;
    /**
     * Application status from the arguments, or -1 when the key is missing. The codes 0, 10 and 20
     * follow the note in updateButtonText.
     */
    public int familyStatus;

    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mNormalView;
    @BindView(R.id.but_cj)
    public Button mButCj;

    public NewFamilyFragment() {

    }

    /**
     * Stores the status under family_status, the key initData3 reads back.
     */
    public static NewFamilyFragment newInstance(int status) {
        NewFamilyFragment fragment = new NewFamilyFragment();
        Bundle args = new Bundle();
        args.putInt("family_status",status);
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_family;
    }

    @Override
    public void initData3() {

        // With no arguments at all, familyStatus stays at the field default 0 and the button reads
        // as under review. With arguments but no key, it becomes -1 and offers to create a family.
        if(getArguments()!=null){
            familyStatus = getArguments().getInt("family_status",-1);
        }
        
        updateButtonText();

        adapter = new FamilyRankAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(adapter);
        // Shown while the adapter has no rows.
        adapter.setEmptyView(R.layout.view_state_empty_family_null);


        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                finishRefresh();
            }
        });

        mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                finishRefresh();
            }
        });


    }

    /**
     * Ends both indicators, whichever gesture started, so the layout is never left in a refreshing
     * or loading state.
     */
    public final void finishRefresh() {
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }

    /**
     * Any unknown code keeps the text from the layout. An approved application (10) also hides the
     * button, so it can no longer be tapped.
     */
    public final void  updateButtonText(){
        switch (familyStatus) {
            //10通过 20未通过 0审核中
            case -1:
                mButCj.setText(getString(R.string.creating_family));
                break;
            case 0:
                mButCj.setText(getString(R.string.in_review));
                break;
            case 10:
                mButCj.setText(getString(R.string.audit_successful));
                mButCj.setVisibility(View.GONE);
                break;
            case 20:
                mButCj.setText(getString(R.string.audit_failed));
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.but_cj})
    public void onBindClick(View view) {
        if (view.getId() == R.id.but_cj) {
            if (ToastUtils.isClickAllowed()) {
                // Only -1 and 20 open the create screen. Taps in every other state are ignored.
                switch (familyStatus) {
                    case -1:
                    case 20:
                        openActivity(CreatingFamilyActivity.class);
                        break;
                    default:
                        break;
                }
            }
        } 
    }
}

/*
 * Shows a list of salary settings from the anchor home data. initView sets up the toolbar and
 * attaches an adapter that starts with an empty list. It then asks the presenter for the anchor
 * home data. The presenter answers through showAnthorHome, which hands the bean's salary settings
 * to that same adapter.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.AnthorHome;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import java.util.ArrayList;

import app.base.PresenterActivity;

import adapter.HostLevelAdapter;

import app.contract4.AnthorHomeContract;

import app.presenter4.AnchorHomePresenter;

public class HostLevelActivity extends PresenterActivity<AnchorHomePresenter> implements AnthorHomeContract.AnthorHomeView {

	@BindView(R.id.common_topbar)
	public Topbar         commonTopbar;
	@BindView(R.id.rv_list)
	public RecyclerView   rv_list;
	/**
	 * This adapter is created in initView, and showAnthorHome writes into it.
	 */
	public HostLevelAdapter salaryAdapter;

	@Override
	public int getLayoutResId() {
		return R.layout.act_host_level;
	}

	@Override
	public View getTitleBarView() {
		return null;
	}

	@Override
	public void initView() {
		ToastUtils.initToolbar(this, commonTopbar, getString(R.string.salary_task));
		// The list starts empty, so the RecyclerView has an adapter before any data arrives.
		salaryAdapter = new HostLevelAdapter(new ArrayList<>());
		rv_list.setLayoutManager(new LinearLayoutManager(this));
		rv_list.setAdapter(salaryAdapter);
		// The request is made last because its callback uses salaryAdapter, which must already
		// exist.
		presenter.getAnthorHome();
	}

	@Override
	public void showAnthorHome(AnthorHome anthorHome) {
		// The salary-setting list from the response replaces whatever the adapter held before.
		salaryAdapter.setNewInstance(anthorHome.getSalarySetting());
	}
}

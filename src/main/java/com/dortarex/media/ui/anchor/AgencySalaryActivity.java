/*
 * Lists union chief salary entries in a vertical RecyclerView. initView sets the toolbar, attaches
 * an adapter that starts with an empty list, and then asks the presenter for data. The presenter
 * answers through showAgencySalary, which swaps the adapter's contents.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.AgencySalaryBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

import app.base.PresenterActivity;
import app.contract4.AgencySalaryContract;
import app.presenter4.AnchorSalaryPresenterImpl;

import adapter.AgencySalaryAdapter;

public class AgencySalaryActivity extends PresenterActivity<AnchorSalaryPresenterImpl>
  implements AgencySalaryContract.AgencySalaryView {


  @BindView(R.id.common_topbar)
  public Topbar commonTopbar;
  @BindView(R.id.rv_list)
  public RecyclerView rv_list;
  public AgencySalaryAdapter adapter;

  @Override
  public int getLayoutResId() {
    return R.layout.act_agency_salary;
  }

  @Override
  public void initView() {

    ToastUtils.initToolbar(this,commonTopbar, getString(R.string.union_chief_salary));
    // The adapter and layout manager go in before the request, so showAgencySalary has an adapter
    // to fill when the reply arrives.
    adapter = new AgencySalaryAdapter( new ArrayList<>());
    rv_list.setLayoutManager(new LinearLayoutManager(this));
    rv_list.setAdapter(adapter);
    presenter.getAnchorSalary();
  }

  @Override
  public void showAgencySalary(List<AgencySalaryBean> list) {
    adapter.setNewInstance(list);
  }

  @Override
  public View getTitleBarView() {
    return null;
  }
}

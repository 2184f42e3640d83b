/*
 * A host management screen with four tabs. Each tab is a HostListFragment built from a list code
 * together with the type and agencyId passed in the intent. initView reads both extras before it
 * calls setupTabs, because each fragment captures those values when it is created. setupTabs
 * builds the tab titles and the fragments in matching order. It wires a MagicIndicator navigator
 * whose tab clicks move the ViewPager2, and then links the indicator and the pager through
 * ViewPager2Helper. HostPagerAdapter serves the prebuilt fragments by position. An add button
 * opens AddHostActivity.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.dortarex.media.R;
import com.dortarex.media.ui.fragment.anchor.HostListFragment;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.SimpleNavigatorAdapter;
import com.dortarex.media.view.ViewPager2Helper;
import com.dortarex.media.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.jetbrains.annotations.NotNull;

import app.base.PresenterActivity;

import app.contract4.StubContract;

import app.presenter4.AnchorDetailPresenter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class HostMangerActivity extends PresenterActivity<AnchorDetailPresenter> implements StubContract.StubView {

	@BindView(R.id.common_topbar)
	public Topbar         mCommonTopbar;
	@BindView(R.id.host_indicator)
	public MagicIndicator magicIndicator;
	@BindView(R.id.host_pager)
	public ViewPager2     viewPager2;

	public List<Fragment> fragments;
	/**
	 * Defaults to 0 when the intent carries no "type" extra, and the same holds for agencyId.
	 */
	public int            type    = 0;
	/**
	 * Filled in setupTabs. Its length must equal the number of fragments, because the indicator
	 * draws one tab per title.
	 */
	public String[]       titles  = null;
	public int            agencyId=0;

	@OnClick(R.id.add_host)
	public void click(View v) {
		int id = v.getId();
		// The method reacts only to the add-host view, although the binding attaches it only to
		// that id.
		if (id != R.id.add_host) return;
		// AddHostActivity opens only when ToastUtils.isValidClick() returns true.
		if (ToastUtils.isValidClick()) {
			openActivity(AddHostActivity.class);
		}
	}

	public final void setupTabs() {
		// The title order must follow the fragment order below, since tab index and page index are
		// the same number.
		titles = new String[]{getString(R.string.total_all), getString(R.string.new_host), getString(R.string.quit_application), getString(R.string.active_yesterday)};
		fragments = new ArrayList<>();
		// The first argument is the list code passed to each tab. The third and fourth tabs use 4
		// and then 3, so the code does not equal the tab position plus one.
		fragments.add(HostListFragment.newInstance(1, type,agencyId));
		fragments.add(HostListFragment.newInstance(2, type,agencyId));
		fragments.add(HostListFragment.newInstance(4, type,agencyId));
		fragments.add(HostListFragment.newInstance(3, type,agencyId));
		CommonNavigator commonNavigator = new CommonNavigator(this);
		SimpleNavigatorAdapter indicatorAdapter = new SimpleNavigatorAdapter(titles, 16, "#999999", "#333333", new int[]{0xffffe189, 0xffff6738});
		commonNavigator.setAdapter(indicatorAdapter);
		// This handles only the indicator-to-pager direction. The bind call below links the two
		// widgets.
		indicatorAdapter.setIndicatorTabClickListener(new SimpleNavigatorAdapter.OnIndicatorTabClickListener() {
			@Override
			public void onTabClick(int index) {
				viewPager2.setCurrentItem(index);
			}
		});
		magicIndicator.setNavigator(commonNavigator);
		// One page on each side of the current one is kept alive besides the visible page.
		viewPager2.setOffscreenPageLimit(1);
		// The adapter reads the fragments field, so the list has to be built before this line.
		viewPager2.setAdapter(new HostPagerAdapter(this));
		ViewPager2Helper.bind(magicIndicator, viewPager2);

	}

	@Override
	public int getLayoutResId() {
		return R.layout.act_host_manger;
	}

	@Override
	public View getTitleBarView() {
		return null;
	}

	@Override
	public void initView() {
		ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.host_management));
		type = getIntent().getIntExtra("type", 0);
		agencyId = getIntent().getIntExtra("agencyId", 0);
		setupTabs();
	}

	/**
	 * An inner class, so it reads the activity's fragments list directly instead of holding its
	 * own copy.
	 */
	public class HostPagerAdapter extends FragmentStateAdapter {

		public HostPagerAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
			super(fragmentActivity);
		}

		@NonNull
		@NotNull
		@Override
		public Fragment createFragment(int position) {
			// Returns the instance built in setupTabs for this position.
			return fragments.get(position);
		}

		@Override
		public int getItemCount() {
			// Page count comes from the fragment list, which holds four entries after setupTabs.
			return fragments.size();
		}
	}
}

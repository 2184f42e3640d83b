/*
 * Shows userInfo's avatar and nickname, fetches every medal the user owns from the DataManager,
 * and fills the worn-medal row, the three large slots and the owned count from that one list.
 * initView builds the toolbar, the horizontal worn row and the three type tabs, then starts the
 * first fetch. The wear button hands copies of userMedals to WeareMedalPopup. When the popup
 * confirms, wearMedals sends the chosen ids and, on success, fetches again so every view is
 * redrawn from the server's list. All subscriptions go into disposables, which is cleared when the
 * activity is destroyed.
 */
package com.dortarex.media.ui.medal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.MedalBean;
import com.dortarex.media.popup.WeareMedalPopup;
import com.dortarex.media.ui.fragment.medal.MedalTypeFragment;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.ViewPager2Helper;
import com.dortarex.media.widget.ResponseObserver;
import com.dortarex.media.widget.view.Topbar;
import com.lxj.xpopup.XPopup;
import com.yy.yyeva.view.EvaAnimViewV3;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

import adapter.MedalAdapter;
import adapter.ShopTabNavigatorAdapter;
import app.base.PresenterActivity;
import app.image.ImageLoader;
import io.reactivex.disposables.CompositeDisposable;
import medalcontract.MedalContract;
import medalpresenter.MedalPresenter;

/**
 * My medals (from the Me tab): the user with the medals they wear (the first three large, all of
 * them in a row), tabs of every medal by type (MedalTypeFragment), and a button that opens
 * WeareMedalPopup to choose the medals to wear (api/Medal/getUserMedalList,
 * api/Medal/wearMedal). No presenter calls those two endpoints, so the screen asks the
 * DataManager itself.
 */
public class MyMedalActivity extends PresenterActivity<MedalPresenter> implements MedalContract.View2 {

    /** The medal types of the tabs (api/Medal/getMedalList type). */
    public static final int[] MEDAL_TYPES = {1, 2, 3};

    @BindView(R.id.re_medal)
    public RecyclerView mReMedal;
    @BindView(R.id.ll_top)
    public RelativeLayout mRlTop;
    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.blind_title_indicator)
    public MagicIndicator mTitleIndicator;
    @BindView(R.id.blind_vp_content)
    public ViewPager2 mBlindVpContent;
    @BindView(R.id.iv_medal_one)
    public ImageView mIvMedalOne;
    @BindView(R.id.iv_medal_tow)
    public ImageView mIvMedalTow;
    @BindView(R.id.iv_medal_three)
    public ImageView mIvMedalThree;
    @BindView(R.id.iv_head)
    public ImageView mIvHead;
    @BindView(R.id.tv_nickname)
    public TextView mTvNickname;
    @BindView(R.id.tv_points)
    public TextView mTvPoints;
    @BindView(R.id.eva_medal_one)
    public EvaAnimViewV3 mEvaMedalOne;
    @BindView(R.id.eva_medal_tow)
    public EvaAnimViewV3 mEvaMedalTow;
    @BindView(R.id.eva_medal_three)
    public EvaAnimViewV3 mEvaMedalThree;

    /**
     * Feeds the horizontal row with every worn medal; showUserMedals replaces its whole list on
     * each fetch.
     */
    public MedalAdapter wornAdapter;
    /** Every medal the user owns; status 1 = worn. */
    public List<MedalBean.MedalUserMedalDTO> userMedals = new ArrayList<>();
    /**
     * One page per entry of MEDAL_TYPES, in the same order as the tab titles; PagesAdapter returns
     * these exact instances.
     */
    public List<Fragment> fragments;
    /**
     * Holds the fetch and wear subscriptions so onDestroy can drop them together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_medal;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.my_medal));
        // When userInfo is null, the avatar and nickname are left unset.
        if (userInfo != null) {
            ImageLoader.loadCircleWithPlaceholder(this, mIvHead, userInfo.getAvatar());
            mTvNickname.setText(userInfo.getNickname());
        }
        wornAdapter = new MedalAdapter(new ArrayList<>());
        mReMedal.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mReMedal.setAdapter(wornAdapter);
        // The tabs are built without waiting for the medal list; loadUserMedals only fills the
        // header views and the worn row.
        setupTabs();
        loadUserMedals();
    }

    public final void setupTabs() {
        // The three titles pair by index with MEDAL_TYPES {1, 2, 3}. A new type needs a new title
        // here as well, or the tab count and the page count differ.
        String[] titles = {getString(R.string.me_medal_type_1), getString(R.string.me_medal_type_2),
                getString(R.string.me_medal_type_3)};
        fragments = new ArrayList<>();
        for (int type : MEDAL_TYPES) {
            fragments.add(MedalTypeFragment.newInstance(type));
        }
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        ShopTabNavigatorAdapter tabAdapter = new ShopTabNavigatorAdapter(this, titles);
        tabAdapter.setListener(new ShopTabNavigatorAdapter.TabClickListener() {
            @Override
            public void onTabClick(int position) {
                mBlindVpContent.setCurrentItem(position);
            }
        });
        navigator.setAdapter(tabAdapter);
        mTitleIndicator.setNavigator(navigator);
        // A limit equal to the page count (3) keeps every type page alive once it is created.
        mBlindVpContent.setOffscreenPageLimit(fragments.size());
        mBlindVpContent.setAdapter(new PagesAdapter(this));
        ViewPager2Helper.bind(mTitleIndicator, mBlindVpContent);
    }

    public final void loadUserMedals() {
        disposables.add(dataManager.getUserMedalList()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<MedalBean.MedalUserMedalDTO>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<MedalBean.MedalUserMedalDTO>> response) throws Exception {
                        // A missing result or list becomes an empty list, so showUserMedals never
                        // gets null and the header still resets to zero medals.
                        List<MedalBean.MedalUserMedalDTO> list = response.getResult() == null ? null : response.getResult().getList();
                        showUserMedals(list == null ? new ArrayList<>() : list);
                    }
                }));
    }

    public final void showUserMedals(List<MedalBean.MedalUserMedalDTO> medals) {
        // The whole list is kept, worn and unworn, because the wear popup is built from it.
        userMedals = medals;
        List<MedalBean.MedalUserMedalDTO> worn = new ArrayList<>();
        for (MedalBean.MedalUserMedalDTO medal : medals) {
            // Worn means status exactly 1 with a medal attached. A null status or a null medal is
            // skipped, which also guarantees getMedal() is non-null in the slot loop below.
            if (medal.getStatus() != null && medal.getStatus() == 1 && medal.getMedal() != null) {
                worn.add(medal);
            }
        }
        // Counts every owned medal, not only the worn ones: 5 owned with 2 worn shows 5.
        mTvPoints.setText(getString(R.string.me_medal_count, medals.size()));
        wornAdapter.setList(worn);
        ImageView[] images = {mIvMedalOne, mIvMedalTow, mIvMedalThree};
        EvaAnimViewV3[] animations = {mEvaMedalOne, mEvaMedalTow, mEvaMedalThree};
        // An empty slot gets no URL, which hides both of its views.
        for (int i = 0; i < images.length; i++) {
            // Slots are filled in worn order. With 2 worn medals, slots one and two get their
            // files and slot three gets null.
            String file = i < worn.size() ? worn.get(i).getMedal().getFile() : null;
            ToastUtils.showMedal(this, file, images[i], animations[i]);
        }
    }

    @OnClick({R.id.tv_weare_medal})
    public void onBindClick(View view) {
        if (view.getId() == R.id.tv_weare_medal) {
            // The popup edits copies, so closing it without confirming changes nothing here.
            List<MedalBean.MedalUserMedalDTO> copies = new ArrayList<>();
            for (MedalBean.MedalUserMedalDTO medal : userMedals) {
                // Each copy has its own id, status and time, but its medal object is the same one
                // held in userMedals.
                MedalBean.MedalUserMedalDTO copy = new MedalBean.MedalUserMedalDTO();
                copy.setId(medal.getId());
                copy.setStatus(medal.getStatus());
                copy.setRecTime(medal.getRecTime());
                copy.setMedal(medal.getMedal());
                copies.add(copy);
            }
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(new WeareMedalPopup(this, copies, new WeareMedalPopup.MedalWearListener() {
                        @Override
                        public void onMedalsConfirmed(String media_ids) {
                            // The popup's id string is passed through unchanged to the wear
                            // request.
                            wearMedals(media_ids);
                        }
                    }))
                    .show();
        }
    }

    public final void wearMedals(String ids) {
        // Shown here and dismissed in onSuccess before the new fetch starts.
        showLoading(getString(R.string.loading));
        disposables.add(dataManager.wearMedal(ids)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver(this) {
                    @Override
                    public void onSuccess(BaseResponse response) throws Exception {
                        dismissLoading();
                        showToast(getString(R.string.use_success));
                        // Fetches the list again instead of patching userMedals locally, so the
                        // row, the slots and the count reflect what the server now records.
                        loadUserMedals();
                    }
                }));
    }

    /** Serves the medal type pages. */
    public class PagesAdapter extends FragmentStateAdapter {

        public PagesAdapter(@NonNull FragmentActivity activity) {
            super(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance built in setupTabs for that position, so the position must stay
            // below fragments.size().
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing before super.onDestroy keeps pending fetch or wear callbacks from reaching the
        // views of a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}

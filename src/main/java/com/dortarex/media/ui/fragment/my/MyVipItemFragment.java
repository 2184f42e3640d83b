/*
 * Shows one VIP level tab. initData3 reads the level id from the arguments, loads the stored
 * InitBean, asks the presenter for that level's info, and sets up a three-column privilege grid
 * whose items open a detail popup. The presenter answers through showVipInfo, which fills the
 * privileges, shows the badge as an animation or an image and writes the amount text, and through
 * showBuyVipSuccess after a purchase. InitBean's vip_keep setting chooses the mode: 0 sells the
 * level for diamonds, while other values show wealth progress and turn the buy row into a link to
 * the policy page.
 */
package com.dortarex.media.ui.fragment.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.VipTabBean;
import com.dortarex.media.popup.VipLevelPopup;
import com.dortarex.media.ui.WebViewActivity;
import com.dortarex.media.ui.me.MyFriendsActivity;
import com.dortarex.media.utils.GiftEffects;
import com.yy.yyeva.view.EvaAnimViewV3;

import app.presenter2.VipPresenter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.image.ImageLoader;

import adapter.VipLevelAdapter;

import base.BaseMvpFragment;

import org.litepal.LitePal;

import app.contract.VipContract;

public class MyVipItemFragment extends BaseMvpFragment<VipPresenter> implements VipContract.VipView {
    public @BindView(R.id.svga_view)
    ImageView mSvgaView;
    public @BindView(R.id.ev_badge)
    EvaAnimViewV3 mEvBadge;
    public @BindView(R.id.tv_buy)
    TextView mTvBuy;
    public @BindView(R.id.tv_illustrate)
    TextView mTvIllustrate;
    public @BindView(R.id.rv_vip_list)
    RecyclerView mRvVipList;
    public @BindView(R.id.tv_amount)
    TextView mTvAmount;
    public @BindView(R.id.tv_vip_level)
    TextView mTvVipLevel;
    public @BindView(R.id.tv_send)
    TextView mTvSend;
    public VipLevelAdapter adapter;
    /**
     * Level id taken from the arguments, 0 when there are none. It is sent to getVipInfo and
     * buyVip and passed on to the friends screen.
     */
    public int vipLevelId;
    public int vipLevel;

    /**
     * Set only when an mp4 badge starts playing.
     */
    public String badgeUrl;
    /**
     * Loaded in initData3 and read by every vip_keep check, so the callbacks and clicks below rely
     * on initData3 having already run.
     */
    public InitBean initBean;
    /**
     * Saved so showBuyVipSuccess can rewrite the ownership text with this level's name.
     */
    public String vipName;
    /**
     * Both values are stored under the keys that initData3 reads back.
     */
    public static MyVipItemFragment newInstance(int vipLevelId,int level) {
        MyVipItemFragment fragment = new MyVipItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("my_vip_level_id",vipLevelId);
        bundle.putInt("my_vip_level_level",level);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void showVipInfo(VipTabBean result) {
       // Replaces the whole privilege list with this level's entries.
       adapter.setNewInstance(result.getPrivilege());
        if (!TextUtils.isEmpty(result.getBadge())){
            // mp4 badges play as EVA animation, others load as an image
            if (result.getBadge().substring(result.getBadge().length()-3).equals("mp4")){
                // Compares the last three characters, so "…/badge.mp4" takes this branch and
                // "…/badge.png" does not.
                mEvBadge.setVisibility(View.VISIBLE);
                mSvgaView.setVisibility(View.GONE);
                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(),mEvBadge,result.getBadge());
                badgeUrl = result.getBadge();
            }else{
                // Stops any animation still playing from an earlier mp4 badge before the static
                // image view is shown.
                if (mEvBadge.isRunning()){
                    mEvBadge.stopPlay();
                }
                mSvgaView.setVisibility(View.VISIBLE);
                mEvBadge.setVisibility(View.GONE);
                ImageLoader.loadImage(getContext(),result.getBadge(),mSvgaView);
            }
        }
        // In purchase mode the amount reads as price per period, so amount 300 and day 30 give
        // "300 <diamond>/30 <day>". A userVip of 1 selects the "already own" wording.
        if (initBean.getSetting().getVip_keep()==0){
            mTvAmount.setText(result.getAmount()+" "+getString(R.string.diamond)+"/"+result.getDay()+" "+getString(R.string.day));
            if (result.getUserVip()==1) {
                mTvVipLevel.setText(getString(R.string.you_already)+" "+result.getName());
            }else
                mTvVipLevel.setText(getString(R.string.you_already_no)+" "+result.getName());
        }else {
            // In any other mode the amount shows current wealth over target wealth, for example
            // "1200/5000", and the level text is left as initData3 set it.
            mTvAmount.setText(result.getUserWealth()+"/"+result.getTargetWealth());
        }
        vipName = result.getName();
    }

    @Override
    public void showBuyVipSuccess() {
        // Closes the loading dialog that was opened when the purchase was confirmed.
        dismissLoading();
        showToastMessage(getString(R.string.pay_success));
        // Only purchase mode switches the text to "already own". In wealth mode the label stays as
        // it was.
        if (initBean.getSetting().getVip_keep()==0){
            mTvVipLevel.setText(getString(R.string.you_already)+" "+vipName);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_vip_item;
    }

    @Override
    public void initData3() {
        // Without arguments both values stay 0.
        if (getArguments() !=null){
            vipLevelId = getArguments().getInt("my_vip_level_id",0);
            vipLevel = getArguments().getInt("my_vip_level_level",0);
        }

        // Loads the first stored InitBean with its associations eager-loaded, since the setting
        // object is read from it.
        initBean = LitePal.findFirst(InitBean.class,true);
        presenter.getVipInfo(vipLevelId);
        adapter = new VipLevelAdapter(new ArrayList<VipTabBean.PrivilegeVipDTO>());
        mRvVipList.setLayoutManager(new GridLayoutManager(getContext(),3));
        mRvVipList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Casts the tapped item back to a privilege entry, because the listener receives a
                // wildcard adapter.
                VipTabBean.PrivilegeVipDTO privilegeVipDTO = (VipTabBean.PrivilegeVipDTO)adapter.getData().get(position);
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(new VipLevelPopup(getContext(),privilegeVipDTO)).show();
            }
        });

        // Only a vip_keep of exactly 1 hides the send and buy controls and shows the explanation
        // text.
        if (initBean.getSetting().getVip_keep()==1){
            mTvSend.setVisibility(View.GONE);
            mTvBuy.setVisibility(View.GONE);
            mTvIllustrate.setVisibility(View.VISIBLE);
            mTvVipLevel.setText(getResources().getString(R.string.my_wealth_total_wealth));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Nothing happens when a request finishes.
     */
    @Override
    public void onRequestFinished() {

    }

    @OnClick({R.id.tv_send, R.id.ll_buy})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Opens the friends list with this level id and fixed tag and type values of 1.
                Bundle bundle = new Bundle();
                bundle.putInt("my_vip_level_id",vipLevelId);
                bundle.putInt("my_friends_tag",1);
                bundle.putInt("my_friends_type",1);
                bundle.putString("my_friends_title",getString(R.string.friends));
                openActivityWithBundle(MyFriendsActivity.class,bundle);
                break;
            case R.id.ll_buy:
                // Purchase mode asks for confirmation first. On confirm it shows loading and calls
                // buyVip, and showBuyVipSuccess later dismisses the loading.
                if (initBean.getSetting().getVip_keep()==0){
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asConfirm(getString(R.string.point_out),getString(R.string.want_to_purchase), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    showLoading(getString(R.string.loading));
                                    presenter.buyVip(vipLevelId);
                                }
                            }).show();
                }else {
                    // In other modes the buy row opens the VIP policy URL from InitBean in a web
                    // view, under the explain title.
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("title",getString(R.string.explain));
                    bundle1.putString("url",initBean.getSetting().getVip_policy());
                    openActivityWithBundle(WebViewActivity.class,bundle1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps levels 2 to 6 to their own hex colors. Any other level, including 0 and 1, gets the
     * default "#6C7699". For example, 4 gives "#CC9E27".
     */
    public String getLevelColor(int level){
        String color = "#6C7699";
        switch (level){
            case 2:
                color = "#578DE6";
                break;
            case 3:
                color = "#E2714D";
                break;
            case 4:
                color = "#CC9E27";
                break;
            case 5:
                color = "#4D69D4";
                break;
            case 6:
                color = "#FF5CD3";
                break;
        }
        return color;
    }
}

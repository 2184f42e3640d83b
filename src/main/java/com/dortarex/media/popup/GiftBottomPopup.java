/*
 * Bottom sheet for sending a gift to one or more anchors. onCreate loads the first stored
 * UserInfoDataBean, binds the views, and fills in the level labels, the diamond balance, the tab
 * strip and an empty horizontal anchor list. The host then supplies anchors through setAnchorsList
 * and gifts through setGiftData or setGiftList, and only setGiftList attaches the send button's
 * click handler. The selected gift, the count lock derived from its swftype, and the select flag
 * on each anchor are shared state that onSendGiftClick reads before it hands the joined ids,
 * nicknames, count and chosen anchors to the GiftClickListener.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.app.MyApplication;
import com.dortarex.media.core.bean.GiftListBean;
import com.dortarex.media.core.bean.GiftTypeBean;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.core.bean.UserInfoDataBean;

import gift.panel.GiftPanel;

import app.adapter2.AnchorListAdapter;
import app.adapter2.TabPagerAdapter;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.litepal.LitePal;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class GiftBottomPopup extends BottomPopupView {
    private List<GiftTypeBean> titles; // 标签标题列表
    private GiftClickListener listener;
    private MagicIndicator indicator; // 导航指示器
    /**
     * users holds the list last passed to setAnchorsList, and selectusers is rebuilt from the
     * selected flags on every send tap.
     */
    private List<NewJoinRoomBean.AnchorsDTO> users, selectusers; // 主播用户列表
    private RecyclerView user_list; // 主播列表视图
    private AnchorListAdapter user_adapter; // 主播列表适配器
    private TextView tv_whole, tv_btnGift, tv_gift_num, tv_diamonds, // 全选/发送按钮/重复次数/钻石
            tv_current, tv_next, tv_xp;
    private ViewPager viewPager; // 礼物分页容器
    private LinearLayout ll_dot; // 分页指示点容器
    /**
     * This stays null until the gift panel reports a selection, and while it is null a send is
     * refused with a toast.
     */
    private GiftListBean selectedGift; // 当前选中的礼物信息
    /**
     * These hold the comma-joined user ids and nicknames of the selected anchors, which each send
     * tap rebuilds and trims of the trailing comma before the callback.
     */
    private String result = "", nickname = "";
    /**
     * This is the toggle state of the select-all button and only onSelectAllClick changes it, so
     * tapping single rows does not update it.
     */
    private boolean isSelect = false;
    private Random random = new Random();
    /**
     * This gates the count picker and goes false when the selected gift has a non-zero swftype.
     */
    private boolean isEnable = true;
    private RelativeLayout lin_num,rela_gg,relat_recharge;
    private UserInfoDataBean user;

    private ProgressBar pro_xp;
    private ImageView imgs_down;
    private int diamonds;

    /**
     * titles must not be null, because initData reads its size to build the tab labels, and
     * diamonds is the balance shown when the popup is created.
     */
    public GiftBottomPopup(@NonNull Context context, List<GiftTypeBean> titles,int diamonds) {
        super(context);
        this.titles = titles;
        this.diamonds = diamonds;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initData reads the level from this row, so a UserInfoDataBean must already be stored
        // before the popup is created.
        user = LitePal.findFirst(UserInfoDataBean.class);
        // initView must run first, because initData writes to the bound views.
        initView();
        initData();
    }

    private void initView() {
        indicator = findViewById(R.id.blind_title_indicator);
        user_list = findViewById(R.id.gift_user_list);
        tv_whole = findViewById(R.id.tv_whole);
        viewPager = findViewById(R.id.viewpager);
        ll_dot = findViewById(R.id.ll_dot);
        tv_btnGift = findViewById(R.id.tv_btnGift);
        lin_num = findViewById(R.id.lin_num);
        tv_gift_num = findViewById(R.id.tv_gift_num);
        imgs_down = findViewById(R.id.imgs_down);
        tv_diamonds = findViewById(R.id.tv_diamonds);
        rela_gg = findViewById(R.id.rela_gg);
        relat_recharge = findViewById(R.id.relat_recharge);
        tv_current = findViewById(R.id.tv_current);
        tv_next = findViewById(R.id.tv_next);
        tv_xp = findViewById(R.id.tv_xp);
        pro_xp = findViewById(R.id.pro_xp);
    }

    private void initData() {
        // For example, level 3 shows "LV.3" as the current level and "LV.4" as the next one.
        tv_current.setText("LV."+user.getLevel());
        tv_next.setText("LV."+(user.getLevel() + 1));
        tv_diamonds.setText(diamonds + "");
        // The rela_gg view is shown only when the balance passed in is zero, and setDiamonds later
        // changes the text but not this visibility.
        if (diamonds==0){
            rela_gg.setVisibility(VISIBLE);
        }else {
            rela_gg.setVisibility(GONE);
        }


        // 从 titles 中提取所有 name
        String[] tabLabels = new String[titles.size()];
        // Labels keep list order, so the tab index passed to onTabSelected matches
        // titles.get(index).
        for (int i = 0; i < tabLabels.length; i++) {
            tabLabels[i] = titles.get(i).getName();
        }

        // 调用标签页设置方法
        setupTabs(tabLabels);
        // 初始化用户列表
        user_adapter = new AnchorListAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        user_list.setLayoutManager(layoutManager);
        user_list.setAdapter(user_adapter);
        // 设置item点击监听
        user_adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                NewJoinRoomBean.AnchorsDTO item = (NewJoinRoomBean.AnchorsDTO) adapter.getData().get(position);
                // The flag is flipped on the shared AnchorsDTO object itself, and onSendGiftClick
                // later reads these same flags.
                if (item.isSelect()) {
                    item.setSelect(false);
                } else {
                    item.setSelect(true);
                }
                user_adapter.notifyDataSetChanged();
            }
        });
        tv_whole.setOnClickListener(v -> onSelectAllClick(v));
        // The builder is built once and reused for every picker opening, anchored to lin_num, and
        // its callback swaps the arrow icon while the attached list is open.
        XPopup.Builder dialog = new XPopup.Builder(getContext())
                .hasShadowBg(Boolean.FALSE)
                .isCenterHorizontal(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView basePopupView) {
                        super.onDismiss(basePopupView);
                        imgs_down.setImageResource(R.mipmap.gift_jt);
                    }

                    @Override
                    public void onShow(BasePopupView basePopupView) {
                        super.onShow(basePopupView);
                        imgs_down.setImageResource(R.mipmap.gift_jts);
                    }
                })
                .atView(lin_num);
        //送礼点击数量
        lin_num.setOnClickListener(view -> showGiftNumPicker(dialog, view));
        relat_recharge.setOnClickListener(view -> onRechargeClick(view));
    }

    /**
     * 全选点击事件
     */
    private void onSelectAllClick(View v) {
        List<NewJoinRoomBean.AnchorsDTO> data = user_adapter.getData();
        if (data.size() == 0) {
            com.dortarex.media.utils.ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.no_anchor));
        } else {
            if (!isSelect) {
                tv_whole.setText(getContext().getString(R.string.cancel));
                for (NewJoinRoomBean.AnchorsDTO item : data) {
                    item.setSelect(true);
                }
                isSelect = true;
            } else {
                for (NewJoinRoomBean.AnchorsDTO item : data) {
                    item.setSelect(false);
                }
                tv_whole.setText(getContext().getString(R.string.all_mics));
                isSelect = false;
            }
            user_adapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示重复次数选择器
     */
    private void showGiftNumPicker(XPopup.Builder dialog, View v) {
        // 禁止点击
        if (!isEnable) {
            // When the selected gift's swftype is not 0, the count stays at 1.
            return;
        }
        // The four options map positions 0 to 3 onto counts 1, 10, 30 and 500, and the text left
        // in tv_gift_num is what gets sent as gift_num.
        dialog.asAttachList(new String[]{getContext().getString(R.string.gift_num_1),
                        getContext().getString(R.string.gift_num_10),
                        getContext().getString(R.string.gift_num_30),
                        getContext().getString(R.string.gift_num_500)},
                null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        switch (position) {
                            case 0:
                                tv_gift_num.setText("1");
                                break;
                            case 1:
                                tv_gift_num.setText("10");
                                break;
                            case 2:
                                tv_gift_num.setText("30");
                                break;
                            case 3:
                                tv_gift_num.setText("500");
                                break;
                        }
                    }
                },
                R.layout.new_xpopup_attach_impl_list, R.layout.new_xpopup_adapter_text,
                Gravity.CENTER).show();
    }

    /**
     * 充值点击事件
     */
    private void onRechargeClick(View v) {
        // There is no null check here, so setOnGiftClickListener must be called before the
        // recharge area can be tapped.
        listener.onRecharge();
    }

    /**
     * 发送礼物点击事件
     */
    private void onSendGiftClick(View view) {
        // Rapid repeat taps return here before any state is touched.
        if (!com.dortarex.media.utils.ClickThrottle.allowShortClick()) return;
        // The selection state is reset on every tap, so nothing carries over from an earlier send.
        selectusers = new ArrayList<>();
        result = "";
        nickname = "";
        if (user_adapter.getData().size() <= 0) {
            com.dortarex.media.utils.ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.no_anchor));
        } else {
            int num = 0;
            boolean flag = false;
            StringBuffer stringBuffer = new StringBuffer();
            StringBuffer stringBuffer2 = new StringBuffer();
            // For example, selected anchors with ids 7 and 9 build "7,9,", which is later trimmed
            // to "7,9" with num equal to 2.
            for (NewJoinRoomBean.AnchorsDTO item : user_adapter.getData()) {
                if (item.isSelect()) {
                    num++;
                    flag = true;
                    selectusers.add(item);
                    stringBuffer.append(item.getUserId()).append(",");
                    result = stringBuffer.toString();
                    stringBuffer2.append(item.getNickname()).append(",");
                    nickname = stringBuffer2.toString();
                }
            }
            // The checks run in order: first that at least one anchor is chosen, then that a gift
            // is chosen.
            if (!flag) {
                com.dortarex.media.utils.ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.no_choose_zb));
            } else if (selectedGift == null) {
                com.dortarex.media.utils.ToastUtils.showToast(MyApplication.getInstance(),getContext().getString(R.string.no_choose_gift));
            } else {
                // Because flag is true, at least one id and comma were appended, so trimming the
                // last character leaves a valid string.
                result = result.substring(0, result.length() - 1);
                nickname = nickname.substring(0, nickname.length() - 1);
                if (listener != null) {
                    listener.onSendGift(selectedGift, result, nickname, tv_gift_num.getText().toString(), num, selectusers);
                }
            }
        }
    }

    /**
     * 初始化导航/指示器
     */
    public void setupTabs(String[] titles) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        TabPagerAdapter adapter = new TabPagerAdapter(getContext(), titles);
        // 设置 Adapter
        commonNavigator.setAdapter(adapter);
        // 设置 MagicIndicator
        indicator.setNavigator(commonNavigator);
        // 设置点击回调
        adapter.setOnTabClickListener(new TabPagerAdapter.TabClickListener() {
            @Override
            public void onTabClick(int index) {
                // 切换指示器
                indicator.onPageSelected(index);
                // 同步指示器滚动位置
                indicator.onPageScrolled(index, 0, 0);
                if (listener != null) {
                    listener.onTabSelected(index);
                }
            }
        });
    }

    /**
     * Only the label changes, and neither the diamonds field nor the visibility of rela_gg is
     * updated.
     */
    public void setDiamonds(int diamonds) {
        tv_diamonds.setText(diamonds + "");
    }

    /**
     * The select-all label and the isSelect state are not reset when a new list arrives.
     */
    public void setAnchorsList(List<NewJoinRoomBean.AnchorsDTO> anchorsList) {
        this.users = anchorsList;
        // 更新用户列表适配器
        user_adapter.setNewInstance(anchorsList);

    }

    /**
     * Each gift with a non-empty tag gets a random tagId of 0, 1 or 2, and gifts without a tag
     * keep their tagId.
     */
    public void setGiftData(List<GiftListBean> body) {
        for (GiftListBean data : body) {
            if (!TextUtils.isEmpty(data.getTag())) {
                data.setTagId(random.nextInt(3));
            }
        }
        setGiftList(body);
    }

    /**
     * 设置礼物列表（分页/指示点/发送按钮）
     */
    public void setGiftList(List<GiftListBean> gifts) {
        if (gifts == null) return;
        // Each call builds a new panel over the same pager and dot container.
        GiftPanel panel = new GiftPanel(getContext(), viewPager, ll_dot);
        panel.setGifts(gifts);
        panel.setListener(new GiftPanel.GiftPanelListener() {
            @Override
            public void onGiftSelected(GiftListBean gift) {
                if (gift == null) return;
                selectedGift = gift;
                // Picking a swftype 0 gift unlocks the picker but keeps the current count, while
                // any other swftype forces the count back to "1".
                if (selectedGift.getSwftype() == 0) {
                    // swftype 为 0 时可选择数量
                    isEnable = true;
                } else {
                    isEnable = false;
                    tv_gift_num.setText("1");
                }

            }
        });
        // The send button gets its handler only here, so it does nothing until a non-null gift
        // list has been set.
        tv_btnGift.setOnClickListener(v -> onSendGiftClick(v));
    }

    @Override
    public int getImplLayoutId() {
        // This layout must contain every id that initView looks up.
        return R.layout.custom_gift_view_pager;
    }

    /**
     * 礼物点击监听
     */
    public interface GiftClickListener {
        void onSendGift(GiftListBean gift, String uid, String nickname, String gift_num, int users_num, List<NewJoinRoomBean.AnchorsDTO> users);
        void onTabSelected(int index);
        void onRecharge();
    }

    public void setOnGiftClickListener(GiftClickListener listener) {
        this.listener = listener;
    }


}

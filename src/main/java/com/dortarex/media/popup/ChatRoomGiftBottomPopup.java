/*
 * Bottom popup for sending gifts in a chat room. Tab titles come from the gift types, a horizontal
 * list holds the users who can receive, a paged GiftPanel holds the gifts, and a count picker sets
 * the quantity. onCreate must run first. setGiftData then builds the panel and attaches the send
 * handler, and setAnchorsList must come before addAnchors. Selection lives on the user beans
 * themselves and in selectedGift. The send handler gathers both into comma-joined id and name
 * strings for the listener.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dortarex.media.R;
import com.dortarex.media.app.MyApplication;
import com.dortarex.media.core.bean.GiftListBean;
import com.dortarex.media.core.bean.GiftTypeBean;
import com.dortarex.media.core.bean.OnlineUserListBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.OnLoadMoreListener;

import app.adapter2.OnlineUserListAdapter;
import app.adapter2.TabPagerAdapter;

import gift.panel.GiftPanel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ChatRoomGiftBottomPopup extends BottomPopupView {

    public MagicIndicator titleIndicator;
    public ViewPager viewPager;
    public LinearLayout dotsContainer;
    public TextView selectAllButton;
    public GiftClickListener clickListener;
    public RecyclerView userListView;
    public OnlineUserListAdapter userAdapter;
    public TextView sendButton;
    public RelativeLayout numLayout;
    public ImageView arrowIcon;
    public TextView giftNumView;
    /**
     * After setAnchorsList this is a separate list from the adapter's data, though both hold the
     * same bean objects.
     */
    public List<OnlineUserListBean> anchors;
    public List<GiftTypeBean> giftTypes;

    /**
     * Read only once, in setupUserList, to fill the diamond text and choose the banner's
     * visibility.
     */
    public int balance;
    public RelativeLayout adBanner;
    public TextView diamondsText;
    public GiftListBean selectedGift;
    /**
     * Flips on each select-all press to decide whether the next press selects or clears every
     * user.
     */
    public boolean allSelected;
    public RelativeLayout rechargeLayout;
    /**
     * Rebuilt on every send attempt; after a successful send it holds ids such as 5,7 with no
     * trailing comma.
     */
    public String userIds = "";
    public String userNames = "";
    public List<OnlineUserListBean> selectedUsers;
    /**
     * Cleared when the selected gift's swftype is not 0, which blocks the count picker and pins
     * the count to 1.
     */
    public boolean canChooseNum = true;

    /**
     * Interface to handle gift-related interactions
     */
    public interface GiftClickListener {
        void onTabSelected(int tabIndex);

        void onSendGift(GiftListBean selectedGift, String userIds,
                        String userNames, String giftNum, int giftCount,
                        List<OnlineUserListBean> usersTobeSentGift);

        void onRecharge();

        void onLoadMoreUsers();
    }

    /**
     * Constructor
     *
     * @param context     context
     * @param giftTypes   list of gift types
     * @param balance     user's diamond balance
     */
    public ChatRoomGiftBottomPopup(@NonNull Context context,
                                   List<GiftTypeBean> giftTypes, int balance) {
        super(context);
        this.giftTypes = giftTypes;
        this.balance = balance;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_gift_view_pager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        setupUserList();
    }

    /**
     * Set gift data for the panel
     */
    public void setGiftData(List<GiftListBean> giftListBeans) {
        // Must run after onCreate, because the panel needs the viewPager and dotsContainer found
        // by initViews.
        setGiftPanel(giftListBeans);
    }

    /**
     * Initialize all views
     */
    public final void initViews() {
        titleIndicator = findViewById(R.id.blind_title_indicator);
        userListView = findViewById(R.id.gift_user_list);
        selectAllButton = findViewById(R.id.tv_whole);
        // The select-all button starts hidden, so its handler runs only once something makes it
        // visible.
        selectAllButton.setVisibility(GONE);
        viewPager = findViewById(R.id.viewpager);
        dotsContainer = findViewById(R.id.ll_dot);
        sendButton = findViewById(R.id.tv_btnGift);
        numLayout = findViewById(R.id.lin_num);
        giftNumView = findViewById(R.id.tv_gift_num);
        arrowIcon = findViewById(R.id.imgs_down);
        diamondsText = findViewById(R.id.tv_diamonds);
        adBanner = findViewById(R.id.rela_gg);
        rechargeLayout = findViewById(R.id.relat_recharge);
    }

    /**
     * Set anchors list
     */
    public void setAnchorsList(List<OnlineUserListBean> anchors) {
        this.anchors = anchors;
        // Hands the adapter a copy, so later changes to the caller's list do not reach the
        // adapter's data directly.
        userAdapter.setNewInstance(new ArrayList<>(anchors));
    }

    /**
     * Add more anchors to the list
     */
    public void addAnchors(List<OnlineUserListBean> anchorsToAdd) {
        // Needs setAnchorsList first, since anchors is null until then and addAll would throw.
        anchors.addAll(anchorsToAdd);
        userAdapter.addData(anchorsToAdd);
    }

    /**
     * Setup user list and other components
     */
    public final void setupUserList() {
        // Must follow initViews, since every view used here is assigned there.
        diamondsText.setText(balance + "");

        // Show the banner only when the balance is zero
        if (balance == 0) {
            adBanner.setVisibility(VISIBLE);
        } else {
            adBanner.setVisibility(GONE);
        }

        // Setup tabs with gift types
        String[] titles = new String[giftTypes.size()];
        // Builds one tab title per gift type, in list order, so tab index i matches
        // giftTypes.get(i); an empty type list gives no tabs.
        for (int i = 0; i < titles.length; i++) {
            titles[i] = giftTypes.get(i).getName();
        }
        setupTabs(titles);

        // Setup user list adapter
        userAdapter = new OnlineUserListAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        userListView.setLayoutManager(layoutManager);
        userListView.setAdapter(userAdapter);

        // Handle load more functionality
        userListView.setOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                clickListener.onLoadMoreUsers();
            }
        });

        // Handle user item click - toggle selection
        userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Selection is stored on the bean itself, and onSendGiftClick later reads it back
                // by scanning the adapter data.
                OnlineUserListBean user = (OnlineUserListBean) adapter.getData().get(position);
                if (user.isSelect()) {
                    user.setSelect(false);
                } else {
                    user.setSelect(true);
                }
                // Refreshes every row, not just the tapped one.
                userAdapter.notifyDataSetChanged();
            }
        });

        // Handle select all button click
        selectAllButton.setOnClickListener(this::onSelectAllClick);

        // Setup gift number dialog
        XPopup.Builder builder = new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isCenterHorizontal(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        arrowIcon.setImageResource(R.mipmap.image_down);
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        arrowIcon.setImageResource(R.mipmap.image_up);
                    }
                })
                .atView(numLayout);

        // The builder is made once and reused for each open, so the show and dismiss callbacks
        // that swap the arrow icon apply every time.
        numLayout.setOnClickListener(view -> this.showGiftNumPicker(builder, view));

        // Handle recharge click
        rechargeLayout.setOnClickListener(this::onRechargeClick);
    }

    /**
     * Select all button click handler
     */
    private void onSelectAllClick(View view) {
        List<OnlineUserListBean> users = userAdapter.getData();
        // With no users, the press only shows a toast and leaves allSelected unchanged.
        if (users.size() == 0) {
            ToastUtils.showText(MyApplication.getInstance(), "房间没有用户不可操作");
            return;
        }
        if (!allSelected) {
            selectAllButton.setText(getContext().getString(R.string.cancel));
            for (OnlineUserListBean user : users) {
                user.setSelect(true);
            }
            allSelected = true;
        } else {
            for (OnlineUserListBean anchor : users) {
                anchor.setSelect(false);
            }
            selectAllButton.setText(getContext().getString(R.string.all_mics));
            allSelected = false;
        }
        userAdapter.notifyDataSetChanged();
    }

    /**
     * Show gift number picker dialog
     */
    private void showGiftNumPicker(XPopup.Builder builder, View view) {
        // Returns without opening the picker when the selected gift allows no count other than 1.
        if (!canChooseNum) return;
        String[] giftNums = {
                getContext().getString(R.string.gift_num_1),
                getContext().getString(R.string.gift_num_10),
                getContext().getString(R.string.gift_num_31),
                getContext().getString(R.string.gift_num_66),
                getContext().getString(R.string.gift_num_188),
                getContext().getString(R.string.gift_num_520),
                getContext().getString(R.string.gift_num_1314)
        };
        builder.asAttachList(giftNums, null, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                // The count text is fixed by position rather than taken from the label, so
                // position 3 always writes 66 whatever the string resource says; reordering the
                // labels needs matching changes here.
                switch (position) {
                    case 0:
                        giftNumView.setText("1");
                        break;
                    case 1:
                        giftNumView.setText("10");
                        break;
                    case 2:
                        giftNumView.setText("31");
                        break;
                    case 3:
                        giftNumView.setText("66");
                        break;
                    case 4:
                        giftNumView.setText("188");
                        break;
                    case 5:
                        giftNumView.setText("520");
                        break;
                    case 6:
                        giftNumView.setText("1314");
                        break;
                }
            }
        }, R.layout.new_xpopup_attach_impl_list, R.layout.new_xpopup_adapter_text, Gravity.CENTER).show();
    }

    /**
     * Recharge button click handler
     */
    private void onRechargeClick(View view) {
        // Called without a null check, so setOnGiftClickListener must run before the recharge area
        // is tapped.
        clickListener.onRecharge();
    }

    /**
     * Send gift button click handler
     */
    private void onSendGiftClick(View view) {
        // Reset first, so an attempt that stops early leaves empty results rather than those of
        // the previous send.
        selectedUsers = new ArrayList<>();
        userIds = "";
        userNames = "";
        // The checks run in this order: no users, then none selected, then no gift chosen; each
        // shows a toast and stops.
        if (userAdapter.getData().size() <= 0) {
            ToastUtils.showText(MyApplication.getInstance(), "房间暂无用户，不可赠送");
            return;
        }
        StringBuffer userIdsBuffer = new StringBuffer();
        StringBuffer userNamesBuffer = new StringBuffer();
        boolean hasSelected = false;
        int selectedCount = 0;
        for (OnlineUserListBean user : userAdapter.getData()) {
            if (user.isSelect()) {
                hasSelected = true;
                selectedCount++;
                selectedUsers.add(user);
                // For selected users with ids 5 and 7, the id buffer ends as 5,7, and
                // selectedCount as 2.
                userIdsBuffer.append(user.getUserId()).append(",");
                userIds = userIdsBuffer.toString();
                userNamesBuffer.append(user.getNickName()).append(",");
                userNames = userNamesBuffer.toString();
            }
        }
        if (!hasSelected) {
            ToastUtils.showText(MyApplication.getInstance(), "请选择需要赠送的用户");
            return;
        }
        if (selectedGift == null) {
            ToastUtils.showText(MyApplication.getInstance(), getContext().getString(R.string.no_choose_gift));
            return;
        }
        // userIds mirrors the buffer, so its length minus one is the index of the trailing comma,
        // and 5,7, becomes 5,7; the selection check above guarantees there is a comma to remove.
        userIds = userIdsBuffer.deleteCharAt(userIds.length() - 1).toString();
        userNames = userNamesBuffer.deleteCharAt(userNames.length() - 1).toString();

        if (clickListener != null) {
            // The count text is passed exactly as shown, while giftCount is the number of selected
            // users.
            clickListener.onSendGift(selectedGift, userIds, userNames,
                    giftNumView.getText().toString(), selectedCount, selectedUsers);
        }
    }

    /**
     * Set diamonds balance
     */
    public void setDiamonds(int diamonds) {
        // Updates only the label; the balance field and the banner keep the values set at
        // creation.
        diamondsText.setText(diamonds + "");
    }

    /**
     * Set click listener
     */
    public void setOnGiftClickListener(GiftClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Setup gift panel with ViewPager
     */
    public void setGiftPanel(List<GiftListBean> giftList) {
        // Each call builds a new GiftPanel over the same pager and dots, replacing the gifts
        // shown.
        GiftPanel giftPanel = new GiftPanel(getContext(), viewPager, dotsContainer);
        giftPanel.setGifts(giftList);
        giftPanel.setListener(new GiftPanel.GiftPanelListener() {
            @Override
            public void onGiftSelected(GiftListBean giftItem) {
                selectedGift = giftItem;
                // Only gifts with swftype 0 allow a quantity other than 1.
                if (selectedGift.getSwftype() == 0) {
                    canChooseNum = true;
                } else {
                    canChooseNum = false;
                    giftNumView.setText("1");
                }
            }
        });
        // The send button has no handler until this line runs.
        sendButton.setOnClickListener(this::onSendGiftClick);
    }

    /**
     * Setup tabs with titles
     */
    public void setupTabs(String[] titles) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        TabPagerAdapter tabAdapter = new TabPagerAdapter(getContext(), titles);
        commonNavigator.setAdapter(tabAdapter);
        titleIndicator.setNavigator(commonNavigator);
        tabAdapter.setOnTabClickListener(new TabPagerAdapter.TabClickListener() {
            @Override
            public void onTabClick(int index) {
                // The indicator is moved by hand with a zero scroll offset because it is not bound
                // to the pager here.
                titleIndicator.onPageSelected(index);
                titleIndicator.onPageScrolled(index, 0.0F, 0);
                if (clickListener != null) {
                    // Only the index is reported; this popup does not change the gift pages
                    // itself.
                    clickListener.onTabSelected(index);
                }
            }
        });
    }
}

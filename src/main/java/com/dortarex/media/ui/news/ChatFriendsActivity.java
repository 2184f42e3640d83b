/*
 * Builds a three-page pager of ChatFriendsChildFragment, one page per relation type (friends,
 * follow, fans), with a tab strip above it. initView fills titles and fragments in the same order,
 * sends tab taps to the pager and installs FriendsPagerAdapter. The adapter takes its page count
 * from fragments. Each page it shows is a fresh instance that it creates by position and writes
 * back into that list.
 */
package com.dortarex.media.ui.news;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.ui.fragment.news.ChatFriendsChildFragment;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.SimpleNavigatorAdapter;
import com.dortarex.media.view.ViewPager2Helper;
import com.dortarex.media.widget.view.Topbar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

import app.base.PresenterActivity;
import app.contract3.ChatContracts;
import app.presenter3.ChatPresenterImpl;

/**
 * The people to chat with, in tabs: friends, followed users and fans. Tapping one opens the
 * one-to-one chat.
 */
public class ChatFriendsActivity extends PresenterActivity<ChatPresenterImpl> implements ChatContracts.ChatView {

    @BindView(R.id.common_topbar)
    public Topbar         mCommonTopbar;
    @BindView(R.id.dy_title_indicator)
    public MagicIndicator mDyTitleIndicator;
    @BindView(R.id.blind_vp_content)
    public ViewPager2     mBlindVpContent;

    /**
     * initView fills this with three entries. FriendsPagerAdapter reads its size for the page
     * count and overwrites each slot when it creates that page.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public String[] titles;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_chat_friends;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.an_chat_friends));
        // titles and fragments share their order.
        titles = new String[]{getString(R.string.friends), getString(R.string.follow), getString(R.string.fans)};
        fragments.add(ChatFriendsChildFragment.newInstance(ChatFriendsChildFragment.TYPE_FRIENDS));
        fragments.add(ChatFriendsChildFragment.newInstance(ChatFriendsChildFragment.TYPE_FOLLOW));
        fragments.add(ChatFriendsChildFragment.newInstance(ChatFriendsChildFragment.TYPE_FANS));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        SimpleNavigatorAdapter navigatorAdapter = new SimpleNavigatorAdapter(titles, 16, "#999999", "#333333", new int[]{0xffffe189, 0xffff6738});
        // A tab tap moves the pager to the same index, which relies on titles and pages sharing
        // their order.
        navigatorAdapter.setIndicatorTabClickListener(new SimpleNavigatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int index) {
                mBlindVpContent.setCurrentItem(index);
            }
        });
        commonNavigator.setAdapter(navigatorAdapter);
        mDyTitleIndicator.setNavigator(commonNavigator);
        // Keeps one page on each side of the current one. With three pages, standing on the middle
        // tab keeps all three alive.
        mBlindVpContent.setOffscreenPageLimit(1);
        mBlindVpContent.setAdapter(new FriendsPagerAdapter(this));
        ViewPager2Helper.bind(mDyTitleIndicator, mBlindVpContent);
    }

    /**
     * Creates pages on demand by position instead of returning the instances that initView built.
     */
    public class FriendsPagerAdapter extends FragmentStateAdapter {

        public FriendsPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // A removed page must be given a new instance; fragments keeps the current one.
            int type;
            // This mapping from position to type must match the order of titles in initView. Any
            // position past 1 falls through to fans.
            switch (position) {
                case 0:
                    type = ChatFriendsChildFragment.TYPE_FRIENDS;
                    break;
                case 1:
                    type = ChatFriendsChildFragment.TYPE_FOLLOW;
                    break;
                default:
                    type = ChatFriendsChildFragment.TYPE_FANS;
                    break;
            }
            Fragment fragment = ChatFriendsChildFragment.newInstance(type);
            // Replacing the list entry keeps fragments pointing at the live page for that
            // position. The list size does not change, so getItemCount stays 3.
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}

/*
 * Bottom sheet inflated from view_new_chat that declares ConversationListFragment as its internal
 * fragment. The fragment manager passed in is kept in a field, and onCreate calls setupContainer
 * after the base setup.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.ui.fragment.news.ConversationListFragment;

import java.util.ArrayList;
import java.util.List;

public class NewChatPopup extends BottomPopupView {
    public FrameLayout container;
    public FragmentManager fragmentManager;
    public NewChatPopup(@NonNull Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.view_new_chat;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        setupContainer();
    }
    @Override
    public List<String> getInternalFragmentNames() {
        List<String> fragments = new ArrayList<>();
        // The name comes from the class of the instance returned by newInstance, giving that
        // fragment's simple class name.
        fragments.add(ConversationListFragment.newInstance().getClass().getSimpleName());
        return fragments;
    }
    public final void setupContainer() {

    }
}

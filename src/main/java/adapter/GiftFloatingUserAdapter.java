/*
 * Lists online users as nickname-plus-avatar items, with the nickname colour chosen by a theme
 * flag given at construction. The first item's outer margins are set to zero. Every other item
 * gets back the margins the item layout had, captured once from the first bound view. Each bind
 * sets the margins again, because a recycled view keeps whatever margins an earlier bind gave it.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.OnlineUserListBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.image.ImageLoader;
import live.ifunny.chat.R;

/**
 * 用户列表适配器
 */
public class GiftFloatingUserAdapter extends BaseQuickAdapter<OnlineUserListBean, MyHolder> {
  /**
   * This flag is read on every bind, so a change only affects items bound after it.
   */
  public boolean darkTheme;
    /**
     * Holds the left, top, right and bottom margins from the item layout; it stays null until a
     * view with MarginLayoutParams is bound.
     */
    private int[] originalMargins;

    public GiftFloatingUserAdapter(@Nullable List<OnlineUserListBean> data, Boolean isDarkTheme) {
        super(R.layout.item_chat_room_gift_floating, data);
        this.darkTheme = isDarkTheme;
    }

    @Override
    public void convert(@NonNull MyHolder helper, OnlineUserListBean item) {
        if (originalMargins == null && helper.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
            originalMargins = new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin};
        }
        // 第一项去掉外边距
        if (helper.getLayoutPosition() == 0) {
            setViewMargins(helper.itemView, 0, 0, 0, 0);
        } else if (originalMargins != null) {
            setViewMargins(helper.itemView, originalMargins[0], originalMargins[1], originalMargins[2], originalMargins[3]);
        }
        helper.setText(R.id.tv_user_name, item.getNickName());
        ImageLoader.load(getContext(), item.getAvatar(), helper.getView(R.id.riv_gift_my_avatar));
        if (darkTheme) {
            helper.setTextColor(R.id.tv_user_name, -13421773);
        } else {
            helper.setTextColor(R.id.tv_user_name, -1);
        }
    }

    /**
     * Does nothing when the view's layout params carry no margins; otherwise requestLayout makes
     * the new margins take effect.
     */
    public void setViewMargins(View v, int left, int top, int right, int bottom) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }

}

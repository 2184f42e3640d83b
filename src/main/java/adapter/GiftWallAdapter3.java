/*
 * Inflates the gift wall layout once per string in the list. convert binds nothing, so each row
 * shows only what the layout itself holds.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

/**
 * 我的礼物墙
 */
public class GiftWallAdapter3 extends BaseQuickAdapter<String, MyHolder> {

    public GiftWallAdapter3(@Nullable List<String> data) {
        super(R.layout.item_my_gift_wall, data);
    }

    @Override
    public void convert(@NonNull MyHolder holder, String myGift) {
    }
}

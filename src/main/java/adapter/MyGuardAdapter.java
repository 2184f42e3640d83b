/*
 * Lists guard entries in rank order as item_my_guard rows. Each row gets a two-digit rank taken
 * from its position, the name and ticket count, avatar and frame, a gender icon and a relation
 * icon. Every optional view is given a value or cleared in each branch, so recycled rows never
 * keep stale icons.
 */
package adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.dortarex.media.core.bean.MyGuardBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

/**
 * 我的守护列表
 */
public class MyGuardAdapter extends BaseQuickAdapter<MyGuardBean, MyHolder> {


    public MyGuardAdapter(@Nullable List<MyGuardBean> myGuardLits) {
        super(R.layout.item_my_guard, myGuardLits);
    }

    @Override
    public void convert(@NonNull MyHolder helper, MyGuardBean item) {

        // The rank is the 1-based layout position, padded to at least two digits. Position 0 gives
        // "01", 8 gives "09", 9 gives "10" and 99 gives "100".
        int layoutPosition = helper.getLayoutPosition();
        String str = "";
        if ((layoutPosition + 1) < 10) {
            str = "0" + (layoutPosition + 1);

        } else {
            str = (layoutPosition + 1) + "";
        }
        helper.setText(R.id.tv_number, str);
        helper.setText(R.id.app_nickname, item.getUser_name())
                .setText(R.id.tv_gift_num, item.getTicket());

        ImageLoader.loadCircleWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.app_avatar), item.getAvatar());

        SVGAImageView svgaImageView = helper.getView(R.id.svga_view);
        // An empty frame makes the view INVISIBLE rather than GONE, so the avatar layout keeps its
        // space.
        if (!TextUtils.isEmpty(item.getAvatar_frame())) {

            svgaImageView.setVisibility(View.VISIBLE);
            ImageLoader.load2(getContext(), item.getAvatar_frame(), svgaImageView);

        } else {
            svgaImageView.setVisibility(View.INVISIBLE);
        }

        // Sex 2 and 1 map to the female and male icons. Any other value sets resource 0, which
        // clears the icon.
        if (item.getSex() == 2) {
            helper.setImageResource(R.id.app_gender, R.mipmap.live_female);
        } else if (item.getSex() == 1) {
            helper.setImageResource(R.id.app_gender, R.mipmap.liv_male);
        } else {
            helper.setImageResource(R.id.app_gender, 0);
        }


        // The relation must be non-null. It is matched exactly against three fixed strings, and
        // any other value clears iv_relation with resource 0.
        if (item.getSpecial_relation().equals("cp")) {
            helper.setImageResource(R.id.iv_relation, R.mipmap.cp);
        } else if (item.getSpecial_relation().equals("铁子")) {
            helper.setImageResource(R.id.iv_relation, R.mipmap.tz);
        } else if (item.getSpecial_relation().equals("师徒")) {
            helper.setImageResource(R.id.iv_relation, R.mipmap.st);
        } else {
            helper.setImageResource(R.id.iv_relation, 0);
        }

    }

}

/*
 * Binds host or member rows showing avatar, nickname, type text and ID. Which action views appear
 * is decided by two constructor values, num and mode, together with the item's type.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.HostListBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class HostListAdapter extends BaseQuickAdapter<HostListBean, MyHolder> {
    /**
     * num and mode are public and read on every bind, so a change affects only rows bound after
     * it.
     */
    public int num;
    public int mode;

    public HostListAdapter(@Nullable List<HostListBean> list, int num, int mode) {
        super(R.layout.item_host_list, list);
        this.num = num;
        this.mode = mode;
    }

    @Override
    public void convert(@NonNull MyHolder helper, HostListBean item) {
        ImageLoader.load2(getContext(), item.getUser().getAvatar(), helper.findView(R.id.iv_header));
        helper.setText(R.id.tv_user_name, item.getUser().getNickname())
                .setText(R.id.tv_type, item.getTypeText())
                .setText(R.id.tv_uid, "ID: " + item.getUser().getId());

        // setGone(id, false) shows a view and setGone(id, true) hides it. With num 0 and mode 4,
        // only lin_revew is shown and the other action views are left as they were. Any other mode
        // hides lin_revew and picks the actions by type.
        if (num == 0) {
            if (mode == 4) {
                helper.setGone(R.id.lin_revew, false);
            } else {
                helper.setGone(R.id.lin_revew, true);
                if (item.getType() == 3) {
                    helper.setGone(R.id.iv_set_admin, false);
                    helper.setGone(R.id.iv_cancel, true);

                } else {
                    helper.setGone(R.id.iv_set_admin, true);
                    helper.setGone(R.id.iv_cancel, false);
                }
                // This check runs after the type-3 check and can override it. Type 3 shows
                // iv_set_admin and tv_kick. Type 1 shows none of the three actions. Any other type
                // shows iv_cancel and tv_kick.
                if (item.getType() == 1) {
                    helper.setGone(R.id.tv_kick, true);
                    helper.setGone(R.id.iv_cancel, true);

                } else {
                    helper.setGone(R.id.tv_kick, false);
                }
            }


        } else {
            // Any non-zero num hides all four action views.
            helper.setGone(R.id.iv_set_admin, true);
            helper.setGone(R.id.tv_kick, true);
            helper.setGone(R.id.iv_cancel, true);
            helper.setGone(R.id.lin_revew, true);
        }


    }
}

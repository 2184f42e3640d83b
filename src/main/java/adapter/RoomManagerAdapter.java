/*
 * Lists a room's managers, one row each, showing only the nickname.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.RoomDetailBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

/**
 * 房间(管理)列表适配器
 */
public class RoomManagerAdapter extends BaseQuickAdapter<RoomDetailBean.RoomMasterInfoBean, MyHolder> {

    public RoomManagerAdapter(@Nullable List<RoomDetailBean.RoomMasterInfoBean> data) {
        super(R.layout.adapter_room_manage_list, data);
    }

    @Override
    public void convert(@NonNull MyHolder holder, RoomDetailBean.RoomMasterInfoBean roomMasterInfoBean) {
        // No null check is made. A null nickname is passed on to setText as is.
        String strManage = roomMasterInfoBean.getNickname();
        holder.setText(R.id.tv_manage, strManage);
    }
}

/*
 * Lists a user's medals in popup_medal_weare rows, taking the icon and name from the nested medal
 * object and adding a status marker and the time the medal was received.
 */
package app.adapter2;

import app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.MedalBean;
import com.dortarex.media.widget.view.MyHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import live.ifunny.chat.R;

public class MedalAdapter extends BaseQuickAdapter<MedalBean.MedalUserMedalDTO, MyHolder> {

    public MedalAdapter(@Nullable List<MedalBean.MedalUserMedalDTO> data) {
        super(R.layout.popup_medal_weare, data);
    }

    @Override
    public void convert(@NotNull MyHolder helper, MedalBean.MedalUserMedalDTO item) {


        ImageLoader.load2(getContext(),item.getMedal().getIcon(),helper.getView(R.id.iv_medal));
        // A status of 1 selects the login_choose icon and any other status selects
        // pay_type_normal; the time line joins the obtaining_time string, a colon and a space, and
        // the raw receive time.
        helper
                .setImageResource(R.id.iv_status,item.getStatus()==1? R.mipmap.login_choose:R.mipmap.pay_type_normal)
                .setText(R.id.tv_name,item.getMedal().getName())
                .setText(R.id.tv_time,getContext().getString(R.string.obtaining_time)+": "+item.getRecTime());

    }
}

/*
 * Binds a user's medals. Each row hands the medal file, an image view and an EVA animation view to
 * ToastUtils.playMedal, which renders the medal into them.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.MedalBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class MedalAdapter extends BaseQuickAdapter<MedalBean.MedalUserMedalDTO, MyHolder> {

    public MedalAdapter(@Nullable List<MedalBean.MedalUserMedalDTO> list) {
        super(R.layout.item_my_medal, list);
    }
    @Override
    public void convert(@NonNull MyHolder helper, MedalBean.MedalUserMedalDTO item) {
        // Both target views are passed on every bind, so which one shows the file is decided
        // inside playMedal.
        ToastUtils.playMedal(getContext(),item.getMedal().getFile(),helper.getView(R.id.iv_medal_one),
                helper.getView(R.id.eva_medal_one));
    }

}

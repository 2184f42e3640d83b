/*
 * Binds shop items: the icon, the name, and a check mark shown only when the item is selected. Pay
 * type 2 shows the coin row and hides the title; any other pay type shows the title and hides the
 * coin row.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.MyShopBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.image.ImageLoader;
import live.ifunny.chat.R;

public class MyShopAdapter extends BaseQuickAdapter<MyShopBean,MyHolder> {
    public MyShopAdapter(@Nullable List<MyShopBean> data) {
        super(R.layout.adapter_my_shop,data);
    }


    @Override
    public void convert(@NonNull MyHolder helper, MyShopBean item) {
        ImageLoader.load(getContext(),item.getIcon(),helper.getView(R.id.iv_header));
        helper.setText(R.id.tv_name,item.getName())
                .setGone(R.id.iv_choose,!item.getIsSelect());
        if(item.getPayType()==2){
            // A term of 0 shows just the price. Otherwise the text is the price over the term in
            // days, so price 100 with term 7 gives "100/7" followed by the day string.
            helper.setVisible(R.id.ll_coin,true)
                    .setText(R.id.tv_coin,item.getTerm()==0?item.getPrice()+""+"":item.getPrice()+"/"+item.getTerm()+getContext().getString(R.string.day))
                    .setGone(R.id.tv_title,true);
        }else {
            helper.setText(R.id.tv_title,item.getTitle())
                    .setGone(R.id.ll_coin,true)
                    .setVisible(R.id.tv_title,true);
        }
    }
}

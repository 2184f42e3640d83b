/*
 * Shows owned props with a name and one preview view. The preview is chosen from three stacked
 * views: a plain image, an SVGA player and an MP4 animation view. With viewType 2 the item's file
 * type decides which one plays the URL. Any other viewType loads the item's icon into the plain
 * image.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.dortarex.media.core.bean.MyShopBean;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.widget.view.MyHolder;
import com.yy.yyeva.view.EvaAnimView;

import java.util.List;

import live.ifunny.chat.R;

public class MyPropsAdapter2 extends BaseQuickAdapter<MyShopBean, MyHolder> {

    /**
     * Set once from the constructor. Only the value 2 turns on file-type-based previews.
     */
    public int viewType;

    public MyPropsAdapter2(@Nullable List<MyShopBean> data, int type) {
        super(R.layout.itme_mine_props, data);
        viewType = type;
    }

    @Override
    public void convert(@NonNull MyHolder holder, MyShopBean myShopBean) {
        ImageView imgFile = holder.findView(R.id.type_img);
        SVGAImageView imgSvga = holder.findView(R.id.type_svga);
        EvaAnimView imgMp4 = holder.findView(R.id.type_eva);

        if (viewType == 2) {
            // A null file type makes this string switch throw.
            switch (myShopBean.getFileType()) {
                case "svga":
                    imgFile.setVisibility(View.GONE);
                    // A reused row may still be playing an MP4 from an earlier item, so it is
                    // stopped before being hidden.
                    if (imgMp4.isRunning()) {
                        imgMp4.stopPlay();
                    }
                    imgMp4.setVisibility(View.GONE);

                    imgSvga.setVisibility(View.VISIBLE);
                    GiftEffects.playSvgaFromUrl(getContext(), imgSvga, myShopBean.getUrl());
                    break;
                case "mp4":
                    imgFile.setVisibility(View.GONE);
                    imgSvga.setVisibility(View.GONE);
                    if (imgMp4.isRunning()) {
                        imgMp4.stopPlay();
                    }

                    imgMp4.setVisibility(View.VISIBLE);
                    GiftEffects.downloadAndPlayAvatarFrame(getContext(), imgMp4, myShopBean.getUrl());
                    break;
                // Any type other than "svga" or "mp4" is treated as a still image loaded from the
                // URL.
                default:
                    imgSvga.setVisibility(View.GONE);
                    if (imgMp4.isRunning()) {
                        imgMp4.stopPlay();
                    }
                    imgMp4.setVisibility(View.GONE);

                    imgFile.setVisibility(View.VISIBLE);
                    ImageLoader.load2(getContext(), myShopBean.getUrl(), imgFile);
                    break;
            }
        } else {//其它数据
            // Only the plain image is shown here. The SVGA and MP4 views are not touched, so they
            // keep whatever state the layout or an earlier bind left.
            imgFile.setVisibility(View.VISIBLE);
            ImageLoader.load2(getContext(), myShopBean.getIcon(), imgFile);
        }
        holder.setText(R.id.tv_name, myShopBean.getName());
    }
}

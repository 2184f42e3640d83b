/*
 * Shows a centered card with a VIP level's picture, name and description, closed by its confirm
 * button. onCreate binds the views first and then fills them from the VipTabBean.PrivilegeVipDTO
 * passed to the constructor. The picture comes from a level icon, or from the image URL when the
 * icon code is 0. That URL is played as an EVA animation, played as an SVGA animation or loaded as
 * a still image, depending on how it ends.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.VipTabBean;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.utils.LevelIconUtils;
import com.yy.yyeva.view.EvaAnimView;

import app.image.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class VipLevelPopup extends CenterPopupView {
    public TextView confirmView;
    public ImageView topImageView;
    public VipTabBean.PrivilegeVipDTO vipData;
    public TextView nameView;
    public TextView descView;
    public SVGAImageView svgaView;
    public EvaAnimView evaView;

    public VipLevelPopup(@NonNull @NotNull Context context, VipTabBean.PrivilegeVipDTO vipData) {
        super(context);
        this.vipData = vipData;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        initVipData();
    }

    public final void initVipData() {
        // A vipIcon of 0 selects the URL in getImage. Any other value is mapped to an icon by
        // LevelIconUtils.getVipIcon.
        if (vipData.getVipIcon()==0){
            // Takes the last three characters: a URL ending in .svga yields vga, and one ending in
            // .mp4 yields mp4. The image must be at least three characters long, or substring
            // throws.
            String mp4=vipData.getImage().substring(vipData.getImage().length()-3);
            if (mp4.equals("mp4")){
                // Each animation view is made visible only in its own branch. Otherwise it keeps
                // the visibility set in the layout.
                evaView.setVisibility(VISIBLE);
                GiftEffects.downloadAndPlayAvatarFrame(getContext(),evaView,vipData.getImage());
            }else if (mp4.equals("vga")){
                svgaView.setVisibility(VISIBLE);
                GiftEffects.playSvgaFromUrl(getContext(),svgaView,vipData.getImage());
            }else {
                ImageLoader.load(getContext(),vipData.getImage(), topImageView);
            }
        }else {
            ImageLoader.load(getContext(), LevelIconUtils.getVipIcon(vipData.getVipIcon()), topImageView);
        }
        nameView.setText(vipData.getName());
        descView.setText(vipData.getDesc());
    }

    public final void initViews() {
        confirmView = findViewById(R.id.tv_define);
        topImageView = findViewById(R.id.iv_top);
        nameView = findViewById(R.id.tv_name);
        descView = findViewById(R.id.tv_desc);
        svgaView = findViewById(R.id.svga_jctx);
        evaView = findViewById(R.id.eva_jctx);
        confirmView.setOnClickListener(v -> onDefineClicked(v));
    }

    private void onDefineClicked(View v) {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_vip_level;
    }
}

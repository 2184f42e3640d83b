/*
 * Shows one applicant's profile in a centered dialog and lets the viewer accept or refuse their
 * request to join a family. onCreate binds the views, fills them from the applicant's user data,
 * and only then attaches the two button listeners, because fillData and setListeners both need the
 * bound views. The decision goes to the caller's ApplyListener, and the dialog sends no request
 * itself.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.FamilyUserBean;
import com.dortarex.media.utils.LevelIconUtils;

import org.jetbrains.annotations.NotNull;

import app.image.ImageLoader;

public class FamilyApplyJoinPopup extends CenterPopupView {

    /**
     * Used both for the profile shown and for the family id and user id passed back on either
     * button.
     */
    public FamilyUserBean applicant;
    /**
     * Receives the accept or refuse decision when a button is clicked.
     */
    public ApplyListener listener;

    public ImageView avatarImage;
    public TextView nicknameText;
    public ImageView vipImage;
    public TextView ageText;
    public LinearLayout sexLayout;
    public ImageView sexImage;
    public ImageView levelImage;
    public ImageView authorLevelImage;
    public RelativeLayout agreeLayout;
    public RelativeLayout refuseLayout;

    public FamilyApplyJoinPopup(@NonNull @NotNull Context context, FamilyUserBean applicant, ApplyListener listener) {
        super(context);
        this.applicant = applicant;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.family_apply_join_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // bindViews must run first, because fillData and setListeners dereference the view fields
        // it assigns.
        bindViews();
        fillData();
        setListeners();
    }

    public final void bindViews() {
        avatarImage = findViewById(R.id.imgs_avatar);
        nicknameText = findViewById(R.id.tv_meet_name);
        ageText = findViewById(R.id.tv_age);
        sexLayout = findViewById(R.id.lin_sex);
        sexImage = findViewById(R.id.image_sex);
        vipImage = findViewById(R.id.iv_vip);
        levelImage = findViewById(R.id.iv_level);
        authorLevelImage = findViewById(R.id.iv_level_author);
        agreeLayout = findViewById(R.id.re_agree);
        refuseLayout = findViewById(R.id.re_refuse);
    }

    public final void setListeners() {
        agreeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons pass the applicant's family id and user id unchanged, then call
                // dismiss().
                listener.onApprove(applicant.getFamilyid(),applicant.getUid());
                dismiss();
            }
        });

        refuseLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReject(applicant.getFamilyid(),applicant.getUid());
                dismiss();
            }
        });
    }

    public final void fillData(){
        // The avatar URL is taken from the applicant's nested user object, which also supplies
        // every other displayed value.
        ImageLoader.load2(getContext(), applicant.getUser().getAvatar(), avatarImage);
        nicknameText.setText(applicant.getUser().getNickname());
        // A vip value of 0 hides the badge. Any other value, for example 3, shows the icon that
        // LevelIconUtils.getVipIcon returns for it.
        if(applicant.getUser().getVip()==0){
            vipImage.setVisibility(View.GONE);
        }else{
            vipImage.setVisibility(View.VISIBLE);
            vipImage.setImageResource(LevelIconUtils.getVipIcon(applicant.getUser().getVip()));
        }

        ageText.setText(String.valueOf(applicant.getUser().getAge()));
        // Only a sex value of 1 selects the nan background and icon. Any other value, including 0,
        // selects the nv pair.
        if(applicant.getUser().getSex()==1){
            sexLayout.setBackgroundResource(R.drawable.bg_nan_bj);
            sexImage.setImageResource(R.mipmap.image_nan);
        }else{
            sexLayout.setBackgroundResource(R.drawable.bg_nv_bj);
            sexImage.setImageResource(R.mipmap.image_nv);
        }
        // The user level and the anchor level are each mapped to their own icon through
        // LevelIconUtils.
        levelImage.setImageResource(LevelIconUtils.getLevelIcon(applicant.getUser().getLevel()));
        authorLevelImage.setImageResource(LevelIconUtils.getAnchorLevelIcon(applicant.getUser().getAnchorLevel()));
    }

    /**
     * Implemented by the caller. Both methods receive the family id first and the user id second.
     */
    public interface ApplyListener {
        void onApprove(int familyId,int userId);
        void onReject(int familyId,int userId);
    }
}

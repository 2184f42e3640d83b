/*
 * Offers management actions for one family member as a bottom sheet, choosing which action rows to
 * show from the viewer's role and the target member's role. onCreate binds the three rows before
 * setupViews runs, because that step sets both their visibility and their listeners. Each action
 * forwards familyId and userId to the caller's ManagerListener, and the popup itself sends
 * nothing.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;

import org.jetbrains.annotations.NotNull;

public class FamilyMangerUserPopup extends BottomPopupView {

    public int familyId;
    public int userId;
    /**
     * The role fields are compared only against the values 0, 1 and 2, inside setupViews.
     */
    public int viewerRole;
    public int targetRole;
    public ManagerListener listener;

    public RelativeLayout setManagerLayout;
    public RelativeLayout cancelManagerLayout;
    public RelativeLayout kickMemberLayout;
    public RelativeLayout extraLayout;

    public FamilyMangerUserPopup(@NonNull @NotNull Context context, int familyId, int userId, int viewerRole, int targetRole, ManagerListener listener) {
        super(context);
        this.familyId = familyId;
        this.userId = userId;
        this.viewerRole = viewerRole;
        this.targetRole = targetRole;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.family_manger_user_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        setupViews();
    }

    public final void setupViews() {
        // A viewer of 2 sees set-manager and kick for a target of 0, and cancel-manager and kick
        // for a target of 1. A viewer of 1 sees kick only, and only for a target of 0. Every other
        // pairing leaves the rows as the layout defines them.
        if(viewerRole==2){
            if(targetRole==0){
                // 显示设置管理员和踢出成员
                setManagerLayout.setVisibility(View.VISIBLE);
                kickMemberLayout.setVisibility(View.VISIBLE);

            }else if(targetRole==1){
                // 显示取消管理员和踢出成员
                cancelManagerLayout.setVisibility(View.VISIBLE);
                kickMemberLayout.setVisibility(View.VISIBLE);

            }
        } else if(viewerRole==1){
            // 只显示踢出成员
            if(targetRole==0){
                kickMemberLayout.setVisibility(View.VISIBLE);

            }

        }

        // Listeners are attached to all three rows whatever their visibility. Each passes familyId
        // and userId, then calls dismiss().
        setManagerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSetManager(familyId,userId);
                dismiss();
            }
        });
        cancelManagerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelManager(familyId,userId);
                dismiss();
            }
        });
        kickMemberLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onKickMember(familyId,userId);
                dismiss();
            }
        });
    }

    /**
     * Must run before setupViews, which dereferences all three of these rows.
     */
    public final void initViews() {
        setManagerLayout = findViewById(R.id.rl_set_management);
        cancelManagerLayout = findViewById(R.id.rl_cancel_management);
        kickMemberLayout = findViewById(R.id.rl_kick_family);
    }

    /**
     * Implemented by the caller. Every method receives the family id first and the user id second.
     */
    public interface ManagerListener{
        void onSetManager(int familyId,int userId);
        void onCancelManager(int familyId,int userId);
        void onKickMember(int familyId,int userId);
    };
}

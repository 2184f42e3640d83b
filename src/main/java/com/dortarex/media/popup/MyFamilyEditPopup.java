/*
 * Bottom sheet of family actions whose visible rows depend on type: edit, view join applications,
 * or quit. onCreate looks up the rows first, then setupButtons sets their visibility and click
 * handlers. The edit and applications rows open activities, while quit is handed to the caller's
 * listener. Each of the three handlers closes the sheet after acting.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.ui.me.CreateNewsFamilyActivity;
import com.dortarex.media.ui.me.MyFamilyJoinActivity;

import androidx.annotation.Nullable;

public class MyFamilyEditPopup extends BottomPopupView {
    public RelativeLayout editLayout;
    public RelativeLayout applyInfoLayout;
    public RelativeLayout dissolveLayout;
    public RelativeLayout quitLayout;
    /**
     * 2 shows edit and applications, 1 shows applications and quit, and any other value hides
     * applications and shows quit.
     */
    public int type;
    public int familyId;
    public OnFamilyActionListener listener;
    public interface OnFamilyActionListener {
        void onAction(int familyId);
    }
    public MyFamilyEditPopup(@NonNull @Nullable Context context, int type,int familyId,OnFamilyActionListener listener) {
        super(context);
        this.type = type;
        this.familyId = familyId;
        this.listener = listener;
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.popup_my_family_edit;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        findViews();
        setupButtons();
    }
    public final void setupButtons() {
        // Each branch only changes the rows it names; the others keep whatever visibility the
        // layout gives them.
        if(type == 2){
            editLayout.setVisibility(View.VISIBLE);
            applyInfoLayout.setVisibility(View.VISIBLE);
        }else if (type == 1){
            applyInfoLayout.setVisibility(View.VISIBLE);
            quitLayout.setVisibility(View.VISIBLE);
        }else{
            applyInfoLayout.setVisibility(View.GONE);
            quitLayout.setVisibility(View.VISIBLE);
        }
        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CreateNewsFamilyActivity.class);
                intent.putExtra("create_family_id",familyId);
                // The type extra is fixed at 2 whatever this popup's own type is.
                intent.putExtra("create_family_type",2);
                getContext().startActivity(intent);
                dismiss();
            }
        });

        applyInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyFamilyJoinActivity.class);
                // The join activity receives the family under the family_id key, while the edit
                // screen uses create_family_id.
                intent.putExtra("family_id",familyId);
                getContext().startActivity(intent);
                dismiss();
            }
        });

        quitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quitting is left to the caller, which receives only the family id. listener must
                // be non-null.
                listener.onAction(familyId);
                dismiss();
            }
        });
    }
    public final void findViews() {
        applyInfoLayout = findViewById(R.id.rl_apply_info);
        editLayout = findViewById(R.id.rl_edit);
        dissolveLayout = findViewById(R.id.rl_dissolve);
        quitLayout = findViewById(R.id.rl_quit);
    }
}

/*
 * Lets the user choose which medals to wear from a bottom-sheet list and returns the chosen ids as
 * one comma-separated string. A status of 1 marks a medal as worn and 0 as not worn. Tapping a row
 * toggles it, but no more than nine may be worn at once. The complete button collects the ids of
 * worn medals from the medals list and passes them to MedalWearListener before dismissing, while
 * the close icon dismisses without reporting. onCreate binds the views before building the list,
 * because initMedalList uses medalList.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.MedalBean.MedalUserMedalDTO;
import com.dortarex.media.utils.ToastUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.activity.ActivityStack;

import app.adapter2.MedalAdapter;

public class WeareMedalPopup extends BottomPopupView {
    public RecyclerView medalList;
    public ImageView closeImage;
    public TextView completeView;
    public List<MedalUserMedalDTO> medals;
    public MedalAdapter medalAdapter;
    public MedalWearListener listener;

    public WeareMedalPopup(@NonNull @NotNull Context context,List<MedalUserMedalDTO> medals,MedalWearListener listener) {
        super(context);
        this.medals=medals;
        this.listener=listener;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        initMedalList();
    }

    public final void initMedalList() {
        // The adapter is created with an empty list, and medals is handed over afterwards through
        // setNewInstance.
        medalAdapter=new MedalAdapter(new ArrayList<>());
        medalList.setLayoutManager(new LinearLayoutManager(getContext()));
        medalList.setAdapter(medalAdapter);
        // Shown when medals is empty, so a user with no medals sees the empty state instead of a
        // blank list.
        medalAdapter.setEmptyView(R.layout.view_state_empty_medal);
        medalAdapter.setNewInstance(medals);
        medalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                MedalUserMedalDTO medalBean=(MedalUserMedalDTO) adapter.getData().get(position);
                // Taking a medal off is always allowed; only putting one on is limited.
                if (medalBean.getStatus()==1){
                    medalBean.setStatus(0);
                }else {
                    int b=0;
                    // Counts worn medals in the medals list. With nine already worn, tapping a
                    // tenth shows a toast and leaves its status at 0.
                    for (MedalUserMedalDTO bean:medals){
                        if (bean.getStatus()==1){
                            b+=1;
                        }
                    }
                    if (b>=9){
                        ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), WeareMedalPopup.this.getContext().getString(R.string.medals_three));
                    }else {
                        medalBean.setStatus(1);
                    }
                }
                medalAdapter.setData(position,medalBean);
                medalAdapter.notifyDataSetChanged();
                // Writes the new status back into medals at the same position, because the count
                // above and the complete button both read medals.
                medals.get(position).setStatus(medalBean.getStatus());
            }
        });
    }

    public final void initViews() {
        medalList=findViewById(R.id.rv_list);
        closeImage=findViewById(R.id.iv_close);
        completeView=findViewById(R.id.tv_completed);
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        completeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the id string: worn ids 4 and 7 give "4,7", and with none worn the
                // starting empty string is passed on unchanged.
                String media_ids="";
                for (MedalUserMedalDTO medalBean:medals){
                    if (medalBean.getStatus()==1){
                        // The empty check picks out the first id, so the string gets no leading
                        // comma.
                        if (TextUtils.isEmpty(media_ids)){
                            media_ids=String.valueOf(medalBean.getId());
                        }else {
                            media_ids=media_ids+","+medalBean.getId();
                        }
                    }
                }
                listener.onMedalsConfirmed(media_ids);
                dismiss();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_wear_medal;
    }

    public interface MedalWearListener{
        void onMedalsConfirmed(String media_ids);
    }
}

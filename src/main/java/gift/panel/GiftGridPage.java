/*
 * Builds one page of a gift picker: it inflates a grid, copies the slice of the whole gift list
 * that falls on a given page index into a GiftListAdapter, and passes item taps to one listener. A
 * single instance serves all pages of a panel, so context, gifts, adapter and selectedGift reflect
 * the latest createPage call or tap. The listener is read at tap time and so reaches every page.
 * pageCount gives the number of createPage calls needed.
 */
package gift.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.GiftListAdapter;

import com.dortarex.media.core.bean.GiftListBean;

import java.util.ArrayList;
import java.util.List;

import live.ifunny.chat.R;

public class GiftGridPage {

    public Context context;
    public List<GiftListBean> gifts;
    /**
     * Handed to every adapter this instance creates; false unless the one-argument constructor
     * sets it.
     */
    public boolean enabled = false;
    public GiftGridListener listener;
    public GiftListAdapter adapter;
    public GiftListBean selectedGift;

    public GiftGridPage(){

    }

    public GiftGridPage(boolean enabled) {
        this.enabled = enabled;
    }

    public void setListener(GiftGridListener listener){
        this.listener = listener;
    }

    /**
     * Has no body; GiftPanel.release calls it.
     */
    public void release(){

    }

    /**
     * index counts from 0 and viewCol also sets the grid's span count; the item argument is not
     * read.
     */
    public View createPage(Context context, int index, List<GiftListBean> gifts, int viewCol, int viewRow, View item) {
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View vChartFaceGridView = layoutInflater.inflate(R.layout.face_gridview, null);
        View view = vChartFaceGridView.findViewById(R.id.chart_face_gv);
        RecyclerView gridView=(RecyclerView) view;
        gridView.setLayoutManager(new GridLayoutManager(context,viewCol));

        this.gifts = new ArrayList<>();
        // Example for 4 columns, 2 rows and 20 gifts: index 2 gives startPos 16 and endPos 24,
        // clamped to 20, so the page holds 4 gifts.
        int startPos = viewCol * viewRow * index;
        int endPos = viewCol * viewRow * (index + 1);
        // The slice is copied into a new list, so the adapter's list does not follow later changes
        // to the caller's list.
        this.gifts.addAll(gifts.subList(startPos,endPos > gifts.size()?gifts.size():endPos));

        adapter=new GiftListAdapter(gridView,this.gifts,context,enabled);
        gridView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GiftListAdapter.GiftItemClickListener() {
            @Override
            public void onItemClick2(View view, GiftListBean data, int position) {
                try {
                    selectedGift = data;
                    if(listener != null) {
                        listener.onGiftSelected(position, data);
                    }
                } catch (Exception e){
                    // Exceptions from the listener are printed and stop here rather than
                    // propagating out of the click.
                    e.printStackTrace();
                }

            }
        });


        // An empty slice, such as index 0 of an empty list, hides the grid.
        if(this.gifts.size() == 0) {
            gridView.setVisibility(View.GONE);
        }
        return gridView;
    }


    /**
     * Example: 17 gifts at 4 by 2 give 17/8 = 2 with remainder 1, so 3 pages; 8 gifts give 1.
     * viewCol * viewRow must not be zero.
     */
    public int pageCount(int count, int viewCol,int viewRow) {
        int pageCount = 0;
        int quantity = viewCol * viewRow;
        //计算要放几页（向上取整）
        if ( (count%quantity)==0)
        {
            pageCount = count/quantity;
        } else {
            pageCount = count/quantity + 1;
        }
        return pageCount;
    }
    public interface GiftGridListener{
        void onGiftSelected(int position, GiftListBean gift);
    }

}

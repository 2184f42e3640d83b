/*
 * Builds one page of a GIF picker: it inflates a grid, copies the slice of the full GIF list that
 * belongs to a given page index into a RecyclerView adapter, and relays item taps to one listener.
 * A single instance serves every page a panel builds, so context, gifs, adapter and selectedGif
 * hold whatever the last createPage call or tap set. The listener reaches taps on all pages
 * because it is read when the tap happens. pageCount tells the caller how many createPage calls to
 * make.
 */
package gift.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.GifRecyclerAdapter;

import com.dortarex.media.core.bean.GifRmoteBean;

import java.util.ArrayList;
import java.util.List;

import live.ifunny.chat.R;

public class GifGridPage {

    public Context context;
    public List<GifRmoteBean> gifs;
    /**
     * Passed unchanged to each adapter that createPage creates.
     */
    public boolean enabled;
    public GifGridListener listener;
    public GifRecyclerAdapter adapter;
    /**
     * Last GIF tapped on any page built by this instance.
     */
    public GifRmoteBean selectedGif;

    public GifGridPage() {
        this.enabled = false;
    }

    public GifGridPage(boolean enabled) {
        this.enabled = enabled;
    }

    public void setListener(GifGridListener listener){
        this.listener = listener;
    }

    /**
     * index is zero-based, each page takes viewCol * viewRow items, and viewCol is also the grid's
     * span count; the item argument is not read.
     */
    public View createPage(Context context, int index, List<GifRmoteBean> gifs, int viewCol, int viewRow, View item) {
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View vChartFaceGridView = layoutInflater.inflate(R.layout.face_gridview, null);
        View view = vChartFaceGridView.findViewById(R.id.chart_face_gv);
        RecyclerView gridView=(RecyclerView) view;
        gridView.setLayoutManager(new GridLayoutManager(context,viewCol));

        this.gifs = new ArrayList<>();
        // Example with 4 columns, 2 rows, index 1 and 10 GIFs: startPos is 8 and endPos 16 is
        // clamped to 10, so the page shows items 8 and 9.
        int startPos = viewCol * viewRow * index;
        int endPos = viewCol * viewRow * (index + 1);
        // The slice is copied into a new list, so the adapter keeps its own list even after a
        // later call reassigns this.gifs.
        this.gifs.addAll(gifs.subList(startPos,endPos > gifs.size()?gifs.size():endPos));

        adapter=new GifRecyclerAdapter(gridView,this.gifs,context,enabled);
        gridView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GifRecyclerAdapter.GifItemClickListener() {
            @Override
            public void onItemClick3(View view, GifRmoteBean data, int position) {
                try {
                    selectedGif = data;
                    if(listener != null) {
                        listener.onGifSelected(position, data);
                    }
                } catch (Exception e){
                    // Exceptions thrown by the listener are printed and stop here instead of
                    // leaving the click callback.
                    e.printStackTrace();
                }

            }
        });


        // An empty slice, such as index 0 of an empty list, hides the grid instead of showing a
        // blank one.
        if(this.gifs.size() == 0) {
            gridView.setVisibility(View.GONE);
        }
        return gridView;
    }


    /**
     * Example: 10 items at 4 by 2 give 10/8 = 1 with remainder 2, so 2 pages; 16 items give
     * exactly 2; 0 items give 0. viewCol * viewRow must be nonzero.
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
    public interface GifGridListener{
        void onGifSelected(int position, GifRmoteBean gif);
    }

}

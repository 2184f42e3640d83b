/*
 * RecyclerView adapter for a GIF grid. Taps are detected by a RecyclerItemClickHelper attached to
 * the whole RecyclerView, not by listeners on each row. The constructor builds the helper, which
 * passes the tapped position to the GifItemClickListener. The entry is looked up in the list given
 * at construction. Images are bound only when useRemote is true.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortarex.media.core.bean.GifRmoteBean;
import com.dortarex.media.utils.RecyclerItemClickHelper;
import com.dortarex.media.utils.ResourceUtils;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class GifRecyclerAdapter extends RecyclerView.Adapter<GifRecyclerAdapter.GifViewHolder> {

    public List<GifRmoteBean> gifs;
    public Context context;
    public RecyclerItemClickHelper clickHelper;

    public boolean useRemote;

    public GifViewHolder selectedHolder;
    public RecyclerView recyclerView;


    public GifRecyclerAdapter(RecyclerView recyclerView, List<GifRmoteBean> gifs, Context context, boolean useRemote) {
        this.recyclerView = recyclerView;
        this.gifs = gifs;
        this.context = context;
        this.useRemote = useRemote;
        // recyclerView must be assigned before this call, because the helper is created against
        // it.
        setupClickHelper(gifs, context);
    }

    public GifItemClickListener mOnItemClickListener;

    public interface GifItemClickListener {

        void onItemClick3(View view, GifRmoteBean gift, int position);
    }

    public void setOnItemClickListener(GifItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public class GifViewHolder extends RecyclerView.ViewHolder {

        public ImageView picture;

        public GifViewHolder(View itemView) {
            super(itemView);
            picture = (ImageView) itemView.findViewById(R.id.iv_gift_pic);
        }
    }

    @Override
    public void onBindViewHolder(GifViewHolder holder, int position) {
        final GifRmoteBean gif = this.gifs.get(position);

        // With useRemote false nothing is bound, so a recycled row keeps whatever image it last
        // showed.
        if (useRemote) {
            int id = ResourceUtils.getRawId(gif.getGifId());
            ImageLoader.load2(context, id, holder.picture);
        }

    }


    @Override
    public GifViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_dialog_gif_list, parent, false);
        return new GifViewHolder(inflate);
    }

    public final void setupClickHelper(final List<GifRmoteBean> gifs, Context context) {
        clickHelper = new RecyclerItemClickHelper(context, recyclerView);
        clickHelper.setOnItemClickListener(new RecyclerItemClickHelper.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View view) {
                // Taps that arrive before a listener is set are ignored.
                if (mOnItemClickListener != null) {
                    GifRmoteBean gift = gifs.get(position);
                    mOnItemClickListener.onItemClick3(view, gift, position);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return gifs.size();
    }

    public void clear() {
        // After this, LayoutInflater.from and ImageLoader would receive a null context, so call it
        // only once the adapter will no longer create or bind rows.
        this.context = null;
    }
}

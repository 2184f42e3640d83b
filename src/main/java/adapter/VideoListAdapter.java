/*
 * Binds video entries to item_movie_list rows, showing the thumbnail image, the title and the
 * duration as elapsed-time text.
 */
package adapter;

import android.text.format.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.VideoListBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class VideoListAdapter extends BaseQuickAdapter<VideoListBean, MyHolder> {
    public VideoListAdapter(@Nullable List<VideoListBean> data) {
        super(R.layout.item_movie_list, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, VideoListBean item) {
        // The thumbnail loads into iv_thumbnail. The duration (seconds) is shown as [H:]MM:SS.
        ImageLoader.load2(getContext(),item.getThumbnail(), helper.findView(R.id.iv_thumbnail));
        // formatElapsedTime takes seconds, so 65 becomes "01:05" and 3725 becomes "1:02:05".
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time,DateUtils.formatElapsedTime(item.getDuration()));
    }
}

/*
 * Shows a grid of picked image URLs followed by an add tile. The constructor appends an empty
 * string to the caller's list, and convert treats that empty entry as the add button, hiding its
 * thumbnail and delete icon, while every other entry shows its thumbnail with a delete icon.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class ImageListAdapter extends BaseQuickAdapter<String, MyHolder> {
    public ImageListAdapter(@Nullable List<String> mImageUrl) {
        super(R.layout.item_img, mImageUrl);
        // The list passed in is the adapter's data, so the placeholder becomes its last row.
        mImageUrl.add("");

    }

    @Override
    public void convert(@NonNull MyHolder holder, String url) {

        ImageView iv_thum = holder.getView(R.id.iv_thum);
        ImageView iv_delete = holder.getView(R.id.imgs_delete);
        ImageView iv_add = holder.getView(R.id.iv_add);

        if (url.equals("")) {

            iv_thum.setVisibility(View.GONE);
            iv_delete.setVisibility(View.GONE);
            iv_add.setVisibility(View.VISIBLE);
        } else {
            iv_thum.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.VISIBLE);
            iv_add.setVisibility(View.GONE);
        }
        // This also runs for the empty entry, whose thumbnail is hidden.
        ImageLoader.loadWithPlaceholder(getContext(),url,iv_thum);


    }
}

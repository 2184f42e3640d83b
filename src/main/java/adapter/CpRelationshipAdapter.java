/*
 * Adapter over plain strings for the CP relationship layout; convert binds nothing, so each row
 * shows its layout exactly as inflated.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

/**
 * The string items only decide how many rows exist, because no field of the row reads them.
 */
public class CpRelationshipAdapter extends BaseQuickAdapter<String, MyHolder> {
    public CpRelationshipAdapter(@Nullable List<String> data) {
        super(R.layout.item_cp_relationship,data);
    }

    @Override
    public void convert( @NonNull MyHolder holder,String item) {

    }
}

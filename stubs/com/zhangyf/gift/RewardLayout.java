/* Stand-in for RewardLayout (com.zhangyf.gift.RewardLayout): a vertical list of gift rows filled
 * through a GiftAdapter. A gift equal (checkUnique) to a shown one updates that row; otherwise it
 * gets a new row while fewer than max_gift rows show, else it waits. A row leaves with the
 * adapter's out animation when its stay time has passed since its last send.
 * Layout attributes: gift_item_layout (row layout, required) and max_gift (default 3). */
package com.zhangyf.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import com.zhangyf.gift.bean.GiftIdentify;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RewardLayout extends LinearLayout {

    private static final String TAG = "RewardLayout";
    private static final long DEFAULT_STAY = 3000;
    private static final long TICK = 100;

    /** Builds, updates and animates the rows of a RewardLayout. */
    public interface GiftAdapter<T extends GiftIdentify> {
        /** Fills a new row for the gift; returns the row to show. */
        View onInit(View view, T bean);

        /** Merges a repeat send into the shown row; returns the row. */
        View onUpdate(View view, T showing, T add);

        /** The row's combo has ended (its stay time passed). */
        void onComboEnd(T bean);

        /** Starts the entry animation of a new row. */
        void addAnim(View view);

        /** The exit animation of a row. */
        AnimationSet outAnim();

        /** Whether two gifts belong to the same row. */
        boolean checkUnique(T showing, T add);

        /** The copy of a gift that the layout keeps and shows. */
        T generateBean(T bean);

        /** The row has left the layout. */
        void onKickEnd(T bean);
    }

    private static final class Row {
        final View view;
        final GiftIdentify bean;
        long lastRefresh;
        boolean leaving;

        Row(View view, GiftIdentify bean) {
            this.view = view;
            this.bean = bean;
            this.lastRefresh = SystemClock.uptimeMillis();
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Row> rows = new ArrayList<>();
    private final LinkedList<GiftIdentify> waiting = new LinkedList<>();
    private GiftAdapter<GiftIdentify> adapter;
    private int maxGift = 3;
    private int itemLayout;
    private boolean ticking;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            ticking = false;
            long now = SystemClock.uptimeMillis();
            for (Row row : new ArrayList<>(rows)) {
                long stay = row.bean.getTheGiftStay() > 0 ? row.bean.getTheGiftStay() : DEFAULT_STAY;
                if (!row.leaving && now - row.lastRefresh >= stay) {
                    remove(row);
                }
            }
            schedule();
        }
    };

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("gift_item_layout".equals(name)) {
                    itemLayout = attrs.getAttributeResourceValue(i, 0);
                } else if ("max_gift".equals(name)) {
                    maxGift = Math.max(1, attrs.getAttributeIntValue(i, maxGift));
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends GiftIdentify> void setGiftAdapter(GiftAdapter<T> adapter) {
        this.adapter = (GiftAdapter<GiftIdentify>) adapter;
    }

    /** Shows a gift: updates its row, adds a row, or queues it while all rows are taken. */
    public void put(final GiftIdentify bean) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> put(bean));
            return;
        }
        if (adapter == null || bean == null) {
            return;
        }
        Row shownRow = findRow(bean);
        if (shownRow != null) {
            adapter.onUpdate(shownRow.view, shownRow.bean, bean);
            shownRow.lastRefresh = SystemClock.uptimeMillis();
            return;
        }
        if (rows.size() >= maxGift) {
            waiting.add(bean);
            return;
        }
        if (itemLayout == 0) {
            Log.e(TAG, "no gift_item_layout set on the layout; gift dropped");
            return;
        }
        GiftIdentify copy = adapter.generateBean(bean);
        if (copy == null) {
            return;
        }
        View item = LayoutInflater.from(getContext()).inflate(itemLayout, this, false);
        View shown = adapter.onInit(item, copy);
        if (shown == null) {
            shown = item;
        }
        Row row = new Row(shown, copy);
        rows.add(row);
        addView(shown);
        adapter.addAnim(shown);
        schedule();
    }

    private void remove(final Row row) {
        row.leaving = true;
        adapter.onComboEnd(row.bean);
        AnimationSet out = adapter.outAnim();
        if (out == null) {
            finishRemove(row);
            return;
        }
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing a view inside its own animation callback is not safe; post it.
                handler.post(() -> finishRemove(row));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        row.view.startAnimation(out);
        // An animation only runs on a drawn view; make sure the row leaves anyway.
        handler.postDelayed(() -> finishRemove(row), out.computeDurationHint() + 200);
    }

    private void finishRemove(Row row) {
        if (!rows.remove(row)) {
            return;
        }
        row.view.clearAnimation();
        removeView(row.view);
        adapter.onKickEnd(row.bean);
        // Let waiting gifts in: those that now get a free row or join a shown one.
        for (GiftIdentify bean : new ArrayList<>(waiting)) {
            if (rows.size() < maxGift || findRow(bean) != null) {
                waiting.remove(bean);
                put(bean);
            }
        }
    }

    private Row findRow(GiftIdentify bean) {
        for (Row row : rows) {
            if (!row.leaving && adapter.checkUnique(row.bean, bean)) {
                return row;
            }
        }
        return null;
    }

    private void schedule() {
        if (!ticking && !rows.isEmpty()) {
            ticking = true;
            handler.postDelayed(tick, TICK);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
        ticking = false;
    }
}

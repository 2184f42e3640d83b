/*
 * Drives a paged gift picker: a ViewPager of GiftGridPage grids and a row of dots that follow the
 * current page. setGifts stores the list and triggers rebuildPages, which replaces the
 * GiftGridPage, builds each page and its dot, installs a new pager adapter and re-registers the
 * page listener. A tap on a grid reaches this panel's GiftPanelListener with the gift alone.
 * Turning the page while autoSelect is on clears the selection on every page and reports null.
 * release is only usable after rebuildPages has created gridPage.
 */
package gift.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter2.GiftListAdapter;
import app.adapter2.ViewPagerAdapter;

import com.dortarex.media.core.bean.GiftListBean;

import java.util.ArrayList;
import java.util.List;

import live.ifunny.chat.R;

public class GiftPanel {

    public LayoutInflater inflater;

    public Context context;

    public ViewPager viewPager;
    public LinearLayout dotsContainer;

    public GiftGridPage gridPage;

    public GiftPanelListener listener;

    /**
     * Each page holds columns * rows gifts, 8 here; set them before setGifts so counting and
     * slicing agree.
     */
    public int columns=4,rows=2;


    public List<View> pages = new ArrayList<>();
    public List<GiftListBean> gifts = new ArrayList<>();

    public RecyclerView recyclerView;

    /**
     * One instance, so rebuildPages can unregister it before registering it again.
     */
    private final GiftPanelPageListener pageListener = new GiftPanelPageListener();

    public GiftPanel(Context context, ViewPager viewPager, LinearLayout dotsContainer) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        this.viewPager = viewPager;
        this.dotsContainer = dotsContainer;
    }

    public void setGifts(List<GiftListBean> gifts) {
        // The old list is left as it is for its caller. pages is cleared only here.
        this.pages.clear();
        this.gifts = gifts;
        rebuildPages();
    }

    public final void rebuildPages() {

        this.dotsContainer.removeAllViews();
        // A new GiftGridPage is made each rebuild; since null and empty lists return below, every
        // page is built with enabled true.
        if(gridPage == null) {
            gridPage = new GiftGridPage(gifts != null);
        } else {
            gridPage = null;
            gridPage = new GiftGridPage(gifts != null);
        }
        if(gifts == null) return;
        // For a null or empty list the method stops after clearing the dots, leaving the pager's
        // previous adapter and the dot row's visibility as they were.
        if( gifts.size() == 0)return;
        int pgCount = gridPage.pageCount(gifts.size(), columns, rows);
        for (int i = 0; i < pgCount; i++) {
            //每次new一个新的gridview作为ViewPager的一个子对象来显示
            pages.add(gridPage.createPage(context, i, gifts, columns, rows, null));

            // Dots are 16 by 16 pixels with 10 pixel side margins.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(16, 16);
            lp.setMargins(10, 0, 10, 0);
            // 加入底部的点点
            if(pgCount > 1)
                dotsContainer.addView(createDot(i), lp);
        }
        // With one page the dot row is hidden.
        if(pgCount > 1 ) {
            dotsContainer.setVisibility(View.VISIBLE);
        } else {
            dotsContainer.setVisibility(View.GONE);
        }

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(pages);

        viewPager.setAdapter(viewPagerAdapter);

        // Remove-then-add keeps rebuilds from stacking duplicate registrations, which would run
        // each callback more than once.
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);

        viewPager.setCurrentItem(0);

        // Page 0's dot is marked here directly rather than through onPageSelected.
        if(pgCount > 1) {
            dotsContainer.getChildAt(0).setSelected(true);
        }
        viewPagerAdapter.notifyDataSetChanged();

        // Set after the pages exist, which still works because each page's tap handler reads
        // GiftGridPage's listener field when tapped.
        gridPage.setListener(new GiftGridPage.GiftGridListener() {
            @Override
            public void onGiftSelected(int position, GiftListBean gift) {
                if(listener != null) {
                    listener.onGiftSelected(gift);
                }

            }
        });
    }

    /**
     * The dot's view id is set to its page index.
     */
    public final ImageView createDot(int i) {
        View dotView = inflater.inflate(R.layout.dot_image,null);
        ImageView imageView = (ImageView)dotView.findViewById(R.id.face_dot);
        imageView.setId(i);
        return imageView;
    }

    public boolean dragging =false;
    public boolean scrollingLeft = false;
    public boolean pageSettling = false;
    /**
     * Starts at -1, so the first scroll offset reads as an increase.
     */
    public int lastOffsetPixels = -1;

    /**
     * When true, changing page drops the selection on all pages; see onPageSelected.
     */
    public boolean autoSelect=true;

    public void setAutoSelect(boolean autoSelect){
        this.autoSelect = autoSelect;
    }

    public class GiftPanelPageListener implements ViewPager.OnPageChangeListener{


        @Override
        public void onPageScrollStateChanged(int state) {
            switch(state){
                case 1://手势滑动
                    dragging=true;
                    break;
                case 2:
                    dragging=false;
                    // Settling clears both direction flags, so they only describe an active drag.
                    pageSettling=scrollingLeft=false;
                    break;
                default:
                    dragging=false;
                    break;
            }
        }
        @Override
        public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
            // 拖动时根据偏移像素的变化判断滑动方向
            if(dragging){
                // Example: an offset dropping from 200 to 150 pixels during a drag sets
                // pageSettling and clears scrollingLeft; a rising offset sets scrollingLeft
                // instead; no change clears both.
                if(lastOffsetPixels>positionOffsetPixels){
                    pageSettling=true;
                    scrollingLeft=false;
                }else if(lastOffsetPixels<positionOffsetPixels){
                    pageSettling=false;
                    scrollingLeft=true;
                }else if(lastOffsetPixels==positionOffsetPixels){
                    pageSettling=scrollingLeft=false;
                }
            }
            // Updated on every callback so each comparison uses the previous offset, even across
            // scrolls that are not drags.
            lastOffsetPixels = positionOffsetPixels;
        }

        @Override
        public void onPageSelected(int position) {
            // Dots were added in page order, so the dot at the selected index is the one marked.
            for(int i=0;i<dotsContainer.getChildCount();i++)    {
                dotsContainer.getChildAt(i).setSelected(false);
            }
            dotsContainer.getChildAt(position).setSelected(true);
            for(int i=0;i<pages.size();i++) {
                // Every entry in pages comes from createPage, so the casts to RecyclerView and
                // GiftListAdapter hold.
                RecyclerView v = (RecyclerView)pages.get(i);
                GiftListAdapter adapter = (GiftListAdapter) v.getAdapter();
                if(autoSelect) {
                    adapter.clearSelection();
                    // This runs inside the page loop, so the listener gets null once per page,
                    // three times for three pages.
                    if (listener != null) {
                        listener.onGiftSelected(null);
                    }
                }
            }
        }
    }

    public void setListener(GiftPanelListener listener){
        this.listener=listener;
    }

    public void release(){
        // gridPage is null until rebuildPages has run once.
        this.gridPage.release();
    }


    public interface GiftPanelListener {
        void onGiftSelected(GiftListBean gift);
    }
}

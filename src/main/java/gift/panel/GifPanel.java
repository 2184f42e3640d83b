/*
 * Lays out a paged GIF picker: a ViewPager whose pages are grids from GifGridPage, plus a row of
 * dot indicators that follows the current page. setGifs stores the list and calls rebuildPages,
 * which makes a fresh GifGridPage, asks it for the page count, builds each page and a dot per
 * page, installs a new pager adapter and re-registers the page listener. Taps on any grid travel
 * from GifGridPage's listener to this panel's GifPanelListener with only the GIF. The inner page
 * listener keeps drag and direction flags in fields of the panel and moves the dot selection.
 */
package gift.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dortarex.media.core.bean.GifRmoteBean;

import java.util.ArrayList;
import java.util.List;

import live.ifunny.chat.R;

import app.adapter2.ViewPagerAdapter;

public class GifPanel {

    public LayoutInflater inflater;

    public Context context;

    public ViewPager viewPager;
    public LinearLayout dotsContainer;

    public GifGridPage gridPage;

    public GifPanelListener listener;

    /**
     * Each page holds columns * rows GIFs, 8 with these values; change them before setGifs so
     * pageCount and createPage agree.
     */
    public int columns=4,rows=2;


    /**
     * Pages in pager order; rebuildPages appends to it and only setGifs clears it, so calling
     * rebuildPages directly adds a second set of pages.
     */
    public List<View> pages = new ArrayList<>();
    public List<GifRmoteBean> gifs = new ArrayList<>();

    public RecyclerView recyclerView;

    /**
     * Kept as one instance so rebuildPages can remove it before adding it again.
     */
    private final GifPanelPageListener pageListener = new GifPanelPageListener();


    public GifPanel(Context context, ViewPager viewPager, LinearLayout dotsContainer) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        this.viewPager = viewPager;
        this.dotsContainer = dotsContainer;
    }

    public void setGifs(List<GifRmoteBean> gifs) {
        // When a different list object is passed, the previous list is emptied in place, which
        // also empties it for anyone else holding that list.
        if(this.gifs != null && this.gifs != gifs){
            this.gifs.clear();
        }
        this.pages.clear();
        this.gifs = gifs;
        rebuildPages();
    }

    public final void rebuildPages() {

        this.dotsContainer.removeAllViews();
        // A new GifGridPage is made on every rebuild; because a null list returns right after,
        // every page built below is created with enabled true.
        if(gridPage == null) {
            gridPage = new GifGridPage(gifs != null);
        } else {
            gridPage = null;
            gridPage = new GifGridPage(gifs != null);
        }
        // A null list stops here with the dots already removed, leaving the pager's previous
        // adapter in place.
        if(gifs == null) return;
        int pgCount = gridPage.pageCount(gifs.size(), columns, rows);
        for (int i = 0; i < pgCount; i++) {
            //每次new一个新的gridview作为ViewPager的一个子对象来显示
            pages.add(gridPage.createPage(context, i, gifs, columns, rows, null));

            // Dot size and margins are raw pixels: 16 by 16 with 10 on each side.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(16, 16);
            lp.setMargins(10, 0, 10, 0);
            // 加入底部的点点
            if(pgCount > 1)
                dotsContainer.addView(createDot(i), lp);
        }
        // A single page, or none, hides the indicator row.
        if(pgCount > 1 ) {
            dotsContainer.setVisibility(View.VISIBLE);
        } else {
            dotsContainer.setVisibility(View.GONE);
        }

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(pages);

        viewPager.setAdapter(viewPagerAdapter);

        // Removing first keeps repeated rebuilds from registering the listener twice, which would
        // run each callback twice.
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);

        viewPager.setCurrentItem(0);

        // The first dot is marked directly after moving to page 0, without depending on
        // onPageSelected.
        if(pgCount > 1) {
            dotsContainer.getChildAt(0).setSelected(true);
        }
        viewPagerAdapter.notifyDataSetChanged();

        // Attached after the pages exist; that still works because each page's tap handler reads
        // GifGridPage's listener field at tap time.
        gridPage.setListener(new GifGridPage.GifGridListener() {
            @Override
            public void onGifSelected(int position, GifRmoteBean gif) {
                if(listener != null) {
                    listener.onGifSelected(gif);
                }

            }
        });
    }

    /**
     * Each dot's view id is its page index.
     */
    public final ImageView createDot(int i) {
        View dotView = inflater.inflate(R.layout.dot_image,null);
        ImageView imageView = (ImageView)dotView.findViewById(R.id.face_dot);
        imageView.setId(i);
        return imageView;
    }

    /**
     * Set by the page listener below while the user drags the pager.
     */
    public boolean dragging =false;
    public boolean scrollingLeft = false;
    public boolean pageSettling = false;
    /**
     * -1 until the first onPageScrolled call, so a first reported offset of 0 or more counts as an
     * increase.
     */
    public int lastOffsetPixels = -1;

    public boolean autoSelect=true;

    public void setAutoSelect(boolean autoSelect){
        this.autoSelect = autoSelect;
    }

    public class GifPanelPageListener implements ViewPager.OnPageChangeListener{


        @Override
        public void onPageScrollStateChanged(int state) {
            switch(state){
                case 1://手势滑动
                    dragging=true;
                    break;
                case 2://界面切换
                    dragging=false;
                    // Settling clears both direction flags, so they only describe a drag in
                    // progress.
                    pageSettling=scrollingLeft=false;
                    break;
                default://界面切换结束
                    dragging=false;
                    break;
            }
        }
        @Override
        public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
            // 拖动时根据偏移像素的变化判断滑动方向
            if(dragging){
                // Example: an offset falling from 120 to 80 pixels sets pageSettling and clears
                // scrollingLeft; rising from 80 to 120 does the reverse; equal offsets clear both.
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
            // Stored on every call, dragging or not, so the next comparison uses the latest
            // offset.
            lastOffsetPixels = positionOffsetPixels;
        }

        @Override
        public void onPageSelected(int position) {
            // Clears every dot, then marks the one whose index equals the selected page, since
            // dots were added in page order.
            for(int i=0;i<dotsContainer.getChildCount();i++)    {
                dotsContainer.getChildAt(i).setSelected(false);
            }
            dotsContainer.getChildAt(position).setSelected(true);
        }
    }

    public void setListener(GifPanelListener listener){
        this.listener=listener;
    }

    public interface GifPanelListener {
        void onGifSelected(GifRmoteBean gif);
    }
}

/*
 * Keeps a bounded queue of reusable ImageViews, filled to capacity at construction. obtain takes
 * one without waiting, while recycle detaches and resets a view and returns it to the queue if
 * there is room. loadImage and recycle both use the application context for image loading and
 * clearing.
 */
package gift.panel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.bumptech.glide.Glide;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ImageViewPool{
    public final Context appContext;
    public final BlockingQueue<ImageView> pool;
    public final int capacity;

    public ImageViewPool(Context context, int capacity) {
        // capacity must be positive, since LinkedBlockingQueue rejects zero or less. Pooled views
        // are built with the given context, not the application context.
        this.appContext = context.getApplicationContext();
        this.capacity=capacity;
        pool=new LinkedBlockingQueue<ImageView>(capacity);
        //初始化对象
        for (int i = 0; i < capacity; i++) {
            pool.offer(createImage(context));
        }
    }

    /**
     * 从池中获取对象，如果没有可用对象，返回null
     * @return 可用的ImageView，池为空时为null
     */
    public ImageView obtain(){
        System.out.println("ImageView \u7f13\u51b2\u6c60\uff1a\u5bf9\u8c61\u83b7\u53d6:"+pool.size());
        // poll never blocks; an empty pool gives null, so callers need a fallback such as
        // createImage.
        return pool.poll();
    }

    public final ImageView createImage(Context context){
        return new ImageView(context);
    }

    public void clear2(){
        pool.clear();
    }

    public int size(){
        return pool.size();
    }

    public void loadImage(ImageView view, String path) {
        ImageLoader.load2(appContext,path,view);
    }


    public void recycle(ImageView view){
        // Detaching first lets the view be added to a new parent later.
        if(view.getParent()!=null){
            ViewGroup parent=(ViewGroup)view.getParent();
            parent.removeView(view);
        }
        // Cancels any pending Glide load into the view before it is reused.
        Glide.with(appContext).clear(view);

        view.clearAnimation();
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
        view.setVisibility(View.GONE);
        // Holding the lock makes the size check and offer one step for concurrent recycle calls; a
        // full pool drops the view. A view recycled twice is queued twice.
        synchronized(pool){
            if(pool.size()<capacity){
                pool.offer(view);
                System.out.println("ImageView \u7f13\u51b2\u6c60\uff1a\u5bf9\u8c61\u5f52\u8fd8\u7ed9\u6c60");
            }else{
                System.out.println("ImageView \u7f13\u51b2\u6c60\uff1a\u5bf9\u8c61\u8bbe\u4e3anull");
            }
        }
    }

}

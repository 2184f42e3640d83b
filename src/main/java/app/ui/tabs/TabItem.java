/*
 * Holds the text, icon and custom layout declared on this view in XML, reading them once in the
 * constructor into final fields that are never changed afterwards.
 */
package app.ui.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.R;

/**
 * 自定义Tab项
 * 继承自View，用于定义TabLayout中的单个Tab项
 * 可以设置Tab的文本、图标和自定义布局
 */
public class TabItem extends View {
    /**
     * Tab的文本内容
     */
    public final CharSequence text;
    
    /**
     * Tab的图标
     */
    public final Drawable icon;
    
    /**
     * Tab的自定义布局资源ID
     */
    public final int customLayout;

    /**
     * 构造函数
     * 
     * @param context 上下文
     */
    public TabItem(Context context) {
        // With no attribute set, text and icon come back null and customLayout falls back to 0.
        this(context, null);
    }

    /**
     * 构造函数
     * 
     * @param context 上下文
     * @param attrs 属性集
     */
    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the Material TabItem styleable, whose entries map the android:text, android:icon
        // and android:layout attributes.
        TintTypedArray obtainStyledAttributes = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.TabItem);
        
        // 获取Tab的文本、图标和自定义布局属性
        this.text = obtainStyledAttributes.getText(R.styleable.TabItem_android_text);
        this.icon = obtainStyledAttributes.getDrawable(R.styleable.TabItem_android_icon);
        // 0 is the fallback when no layout is given, meaning no custom layout.
        this.customLayout = obtainStyledAttributes.getResourceId(R.styleable.TabItem_android_layout, 0);
        
        // 回收TypedArray资源
        obtainStyledAttributes.recycle();
    }
}

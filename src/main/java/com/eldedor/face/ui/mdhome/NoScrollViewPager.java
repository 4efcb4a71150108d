/*
 * A ViewPager whose swipe paging can be switched off, and it starts with swiping off. While off,
 * it neither intercepts nor consumes touch events, so pages change only through setCurrentItem.
 * Calling setNoScroll(false) restores normal ViewPager touch handling.
 */
package com.eldedor.face.ui.mdhome;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自定义可控制滚动的ViewPager
 */
public class NoScrollViewPager extends ViewPager {
    //标记当前是否禁止滚动
    private boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    /**
     * Override主要针对手动左右滑动事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        //若允许滚动，默认执行父类方法
        return noScroll ? false : super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //若允许滚动，默认执行父类方法
        return noScroll ? false : super.onTouchEvent(ev);
    }

    /**
     *  注意：主要控制ViewPager切换时的滑动过程
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}

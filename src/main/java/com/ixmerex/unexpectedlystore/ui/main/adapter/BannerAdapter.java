/*
 * Drives an auto-advancing, seemingly endless banner carousel. The pager reports Integer.MAX_VALUE
 * pages, and each page position maps to a banner by taking the position modulo the list size, so
 * swiping forward wraps through the banners. The adapter listens to its own ViewPager: it keeps a
 * row of dot views in the selector layout in step with the current banner, and it tracks whether
 * the user is dragging. An RxJava interval moves the pager forward every five seconds on the main
 * thread while no drag is under way; onPause cancels it and onResume restarts it. setData swaps
 * the banners in place and rebuilds the dots and the pages.
 */
package com.ixmerex.unexpectedlystore.ui.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.BannerBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.utils.IntentUtil;
import com.ixmerex.unexpectedlystore.utils.ScreenUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class BannerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private Context mContext;
    private List<BannerBean> mainBannerBeanList;
    private LinearLayout llViewPagerSelector;
    private ViewPager viewPager;
    /**
     * Dot index currently marked selected, kept below the dot count; 0 matches the first dot,
     * which intiSelector selects.
     */
    int lastPosition;
    /**
     * Written by onPageScrollStateChanged and read by the timer tick, both on the main thread.
     */
    private boolean isScrolling;

    /**
     * The running auto-advance timer; it stays null while there are no banners to show.
     */
    private Subscription subscription;

    public BannerAdapter(Context context, List<BannerBean> mainBannerBeanList, ViewPager viewPager, LinearLayout selectorLayout) {
        this.mContext = context;
        this.mainBannerBeanList = mainBannerBeanList;
        this.llViewPagerSelector = selectorLayout;
        this.viewPager = viewPager;
        // Registering here lets the dots and isScrolling follow both user swipes and timer moves.
        viewPager.addOnPageChangeListener(this);
        intiSelector();
        viewPagerScroll();
    }

    public void setData(List<BannerBean> bannerBeanList) {
        // With no list held, the given list is adopted as is; this path does not refresh pages or
        // dots.
        if (mainBannerBeanList == null) {
            mainBannerBeanList = bannerBeanList;
        } else {
            // The held list object is refilled in place, so any other holder of that same list
            // sees the new banners too.
            mainBannerBeanList.clear();
            mainBannerBeanList.addAll(bannerBeanList);
            notifyDataSetChanged();
            // The dots are rebuilt for the new list, and the current page's dot is selected.
            intiSelector();
            // Reset because the old dot index may not exist in the new row: with 5 old banners and
            // lastPosition 4, a new list of 2 has only dots 0 and 1. After the reset, dot 0
            // (selected by intiSelector) is cleared and the current page's dot is set.
            lastPosition = 0;
            onPageSelected(viewPager.getCurrentItem());
        }
        // A list that was empty at first, so no timer was ever started, starts the auto-advance now.
        if (subscription == null) {
            viewPagerScroll();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages already shown are made again after setData, so they show the new banners.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // A huge count lets the pager keep moving forward; instantiateItem and onPageSelected wrap
        // positions onto the banner list.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // With no banners, a blank placeholder is returned so the pager still gets a page object;
        // it is not added to the container.
        if (mainBannerBeanList.size() == 0) {
            view = new View(mContext);
        } else {
            // Example: with 3 banners, position 7 shows banner 7 % 3 = 1.
            final int index = position % mainBannerBeanList.size();
            ImageView imageView = new ImageView(mContext);
            view = imageView;
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            BannerBean mainBannerBean = mainBannerBeanList.get(index);
            ImageLoader.load(imageView, mainBannerBean.getBannersImg());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is read again at click time; setData makes the pages again, so this
                    // index stays the banner shown.
                    BannerBean bean = mainBannerBeanList.get(index);
                    //跳转到指定页面
                    IntentUtil.intentToPage(mContext, bean.getClickType(), bean.getClickParameter(), bean.getTitle());
                }
            });
            // The page view is both added here and returned, so isViewFromObject can match it and
            // destroyItem can remove it.
            container.addView(imageView);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void onResume() {
        // 重新开始轮播
        if (subscription == null || subscription.isUnsubscribed()) {
            viewPagerScroll();
        }
    }

    public void onPause() {
        // 暂停轮播
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();//取消订阅，取消轮播
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Builds one 10dp square dot per banner, with a 4dp left gap on every dot after the first; dot
     * 0 starts selected and the rest unselected. An empty list leaves the row empty.
     */
    private void intiSelector() {
        llViewPagerSelector.removeAllViews();
        for (int i = 0; i < mainBannerBeanList.size(); i++) {
            ImageView image = new ImageView(mContext);
            image.setImageResource(R.drawable.bg_view_pager_selector);
            int selectorSize = ScreenUtil.dp2px(mContext, 10);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(selectorSize, selectorSize);
            if (i > 0) {
                linearParams.leftMargin = ScreenUtil.dp2px(mContext, 4);
                image.setSelected(false);
            } else {
                image.setSelected(true);
            }
            image.setLayoutParams(linearParams);
            llViewPagerSelector.addView(image);
        }

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // lastPosition holds this wrapped value, so it is always a dot index. Example: 3 banners,
        // page 7 selects dot 1. With no banners there are no dots.
        if (mainBannerBeanList.size() == 0) {
            return;
        }
        int newPosition = position % mainBannerBeanList.size();
        // Relies on lastPosition being a valid child index of the dot row, which the reset in
        // setData keeps true.
        llViewPagerSelector.getChildAt(lastPosition).setSelected(false);
        llViewPagerSelector.getChildAt(newPosition).setSelected(true);
        lastPosition = newPosition;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            // Auto-advance is held off while the pager is dragged or settling.
            case ViewPager.SCROLL_STATE_IDLE:
                isScrolling = false;
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                isScrolling = true;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                isScrolling = true;
                break;
        }
    }

    private void viewPagerScroll() {
        // No timer is started for a null or empty list; setData or onResume start it later, once
        // banners exist.
        if (mainBannerBeanList == null || mainBannerBeanList.size() < 1) {
            return;
        }

        // Any earlier timer is cancelled first so that two intervals never advance the pager at
        // once.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();//取消订阅
        }
        // The interval ticks first after 5 seconds, then every 5 seconds, on RxJava's default
        // computation scheduler. observeOn moves each tick to the main thread because
        // setCurrentItem touches views.
        subscription = Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (!isScrolling) {
                            int currentPosition = viewPager.getCurrentItem();
                            // Wraps to page 0 at the last page of the pager's adapter; with a
                            // count of Integer.MAX_VALUE, that page is only reached after that
                            // many advances.
                            if (currentPosition == viewPager.getAdapter().getCount() - 1) {
                                viewPager.setCurrentItem(0);
                            } else {
                                viewPager.setCurrentItem(currentPosition + 1);
                            }
                        }
                    }
                });
    }
}

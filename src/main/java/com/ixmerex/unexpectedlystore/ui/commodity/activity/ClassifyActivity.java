/*
 * Shows a category's sub-categories as swipeable pages under a tab strip. The category id and
 * title come from the intent, the title goes into the header and the id is sent to the presenter.
 * When loadClassify receives the list, it builds the pages with ClassifyAdapter and then binds the
 * tab strip to the pager. The tab strip's colors are set up front in initView. The back button
 * finishes the activity.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.ClassifyBean;
import com.ixmerex.unexpectedlystore.ui.commodity.adapter.ClassifyAdapter;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.ClassifyContract;
import com.ixmerex.unexpectedlystore.ui.commodity.model.ClassifyModel;
import com.ixmerex.unexpectedlystore.ui.commodity.presenter.ClassifyPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
import com.ixmerex.unexpectedlystore.view.widget.PagerSlidingTabStrip;

import java.util.List;

public class ClassifyActivity extends AppBaseActivity<ClassifyModel, ClassifyPresenter> implements ClassifyContract.View {
    @BindView(R.id.ps_classify_bar)
    PagerSlidingTabStrip pagerSlidingTabStrip;
    @BindView(R.id.vp_classify_content)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);
    }

    @Override
    public void initView() {
        // 获取传递过来的数据
        String id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        setTitle(EmptyUtil.checkString(title));
        setBack();
        StatusBarUtil.changeStatusBar(activity);
        // 先绑定view再请求数据
        presenter.attachView(model, this);
        presenter.getClassify(id);
        // 设置属性
        pagerSlidingTabStrip.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        // Tabs use white background, black text, a yellow indicator, transparent dividers and a
        // background-colored underline.
        pagerSlidingTabStrip.setTextColor(Color.parseColor("#000000"));
        pagerSlidingTabStrip.setIndicatorColor(getResources().getColor(R.color.yellow));
        pagerSlidingTabStrip.setDividerColor(getResources().getColor(R.color.transparent));
        pagerSlidingTabStrip.setUnderlineColor(getResources().getColor(R.color.background));
    }

    /**
     * Bound through the generated view binding with a debouncing listener on the header's back
     * layout.
     */
    @OnClick(R.id.rl_title_back)
    void onClick(View v) {
        finish();
    }

    /**
     * No loading indicator is shown for this screen, so both callbacks are empty.
     */
    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void loadClassify(List<ClassifyBean> classifyBeanList) {
        // Example: with 6 categories the tabs keep their natural widths; with 4, each takes a
        // quarter of the strip.
        if (classifyBeanList.size() > 5) {
            // 多于5个标签时不均分标签
            pagerSlidingTabStrip.setShouldExpand(false);
        } else {
            // 不多于5个标签时，均分标签
            pagerSlidingTabStrip.setShouldExpand(true);
        }
        // 设置页面属性
        viewPager.setAdapter(new ClassifyAdapter(getSupportFragmentManager(), classifyBeanList));
        // Keeps up to 3 pages alive on each side of the current one; on tab 0, pages 1 to 3 are
        // already created.
        viewPager.setOffscreenPageLimit(3);
        // 设置适配器后再绑定ViewPager
        pagerSlidingTabStrip.setViewPager(viewPager);
    }
}

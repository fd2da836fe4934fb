// Generated code from Butter Knife. Do not modify!
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.view.slidedetails.SlideDetailsLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for CommodityActivity. It fills sixteen view fields and sends clicks from
 * eight views to a single onClick; unbind reverses both in the same groups. No lookup depends on
 * another, so their order here carries no meaning. The file is generated, so hand edits are lost
 * when it is rebuilt.
 */
public class CommodityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and unbind; unbind uses it as its guard.
   */
  private CommodityActivity target;

  /**
   * These view fields hold the eight click sources. Six of them have no activity field, so these
   * are the only references unbind can use to detach their listeners.
   */
  private View view2131689647;

  private View view2131689654;

  private View view2131689656;

  private View view2131689655;

  private View view2131689657;

  private View view2131689658;

  private View view2131689698;

  private View view2131689712;

  @UiThread
  public CommodityActivity_ViewBinding(CommodityActivity target) {
    // Binds against the decor view, so it must run after the layout is in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityActivity_ViewBinding(final CommodityActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // has another type, so a renamed layout id fails here at once.
    target.vpCommodityImg = Utils.findRequiredViewAsType(source, R.id.vp_commodity_img, "field 'vpCommodityImg'", ViewPager.class);
    target.tvCommodityImgSum = Utils.findRequiredViewAsType(source, R.id.tv_commodity_img_sum, "field 'tvCommodityImgSum'", TextView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvRealityPrice = Utils.findRequiredViewAsType(source, R.id.tv_reality_price, "field 'tvRealityPrice'", TextView.class);
    target.tvJifun = Utils.findRequiredViewAsType(source, R.id.tv_jifun, "field 'tvJifun'", TextView.class);
    target.tvPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tvPriceTag'", TextView.class);
    target.tvCommodityIntro = Utils.findRequiredViewAsType(source, R.id.tv_commodity_intro, "field 'tvCommodityIntro'", TextView.class);
    target.tvSelectStandard = Utils.findRequiredViewAsType(source, R.id.tv_select_standard, "field 'tvSelectStandard'", TextView.class);
    target.rgIndicator = Utils.findRequiredViewAsType(source, R.id.rg_indicator, "field 'rgIndicator'", RadioGroup.class);
    target.vpBehindContent = Utils.findRequiredViewAsType(source, R.id.vp_behind, "field 'vpBehindContent'", ViewPager.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    // rlSelectStandard and tvCollect are both fields and click sources: each is found once, cast,
    // stored, and then given its listener.
    view = Utils.findRequiredView(source, R.id.rl_select_standard, "field 'rlSelectStandard' and method 'onClick'");
    target.rlSelectStandard = Utils.castView(view, R.id.rl_select_standard, "field 'rlSelectStandard'", RelativeLayout.class);
    view2131689647 = view;
    // Debounced: a second tap arriving before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick with the tapped view, so that view argument is
        // the only way the activity can tell the actions apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view2131689654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two plain lookups come after the listeners only by generation order; nothing here
    // depends on it.
    target.rlHeadImageContent = Utils.findRequiredViewAsType(source, R.id.rl_head_image_content, "field 'rlHeadImageContent'", RelativeLayout.class);
    target.sdlCommodityContent = Utils.findRequiredViewAsType(source, R.id.sdl_commodity_content, "field 'sdlCommodityContent'", SlideDetailsLayout.class);
    // Click only, with no activity field: this view and the three that follow, up to btn_now_buy,
    // are held only in this binding's view fields.
    view = Utils.findRequiredView(source, R.id.ll_commodity_buy, "method 'onClick'");
    view2131689656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopping_cart, "method 'onClick'");
    view2131689655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_shopping_cart, "method 'onClick'");
    view2131689657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_now_buy, "method 'onClick'");
    view2131689658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_title_back and iv_title_right are also click only, bound to the same onClick.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onClick'");
    view2131689698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onClick'");
    view2131689712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityActivity target = this.target;
    // Throws on a second call rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so the guard above holds on any later call.
    this.target = null;

    // Nulls all sixteen fields, including the two click sources, so the activity holds no view
    // after unbinding.
    target.vpCommodityImg = null;
    target.tvCommodityImgSum = null;
    target.tvCommodityName = null;
    target.tvOriginalPrice = null;
    target.tvRealityPrice = null;
    target.tvJifun = null;
    target.tvPriceTag = null;
    target.tvCommodityIntro = null;
    target.tvSelectStandard = null;
    target.rgIndicator = null;
    target.vpBehindContent = null;
    target.tvSalesVolume = null;
    target.rlSelectStandard = null;
    target.tvCollect = null;
    target.rlHeadImageContent = null;
    target.sdlCommodityContent = null;

    // Listeners are removed from all eight views. Each anonymous listener captures target, so
    // leaving one would keep the activity reachable from its view.
    view2131689647.setOnClickListener(null);
    view2131689647 = null;
    view2131689654.setOnClickListener(null);
    view2131689654 = null;
    view2131689656.setOnClickListener(null);
    view2131689656 = null;
    view2131689655.setOnClickListener(null);
    view2131689655 = null;
    view2131689657.setOnClickListener(null);
    view2131689657 = null;
    view2131689658.setOnClickListener(null);
    view2131689658 = null;
    // Each view field is nulled right after its listener is removed, so the binding lets go of the
    // view as well.
    view2131689698.setOnClickListener(null);
    view2131689698 = null;
    view2131689712.setOnClickListener(null);
    view2131689712 = null;
  }
}

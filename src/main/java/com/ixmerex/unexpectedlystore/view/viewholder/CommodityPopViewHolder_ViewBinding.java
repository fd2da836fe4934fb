/*
 * Connects a CommodityPopViewHolder to its layout. The constructor looks up each view field by id,
 * casts it to the field's type and assigns it on the holder. It also attaches debouncing click
 * listeners to the minus, plus, cart and buy views, all forwarding to the holder's onClick, and
 * keeps those four views so unbind can detach the listeners. unbind clears every view field on the
 * holder and drops the holder; a second call throws IllegalStateException.
 */
package com.ixmerex.unexpectedlystore.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;

public class CommodityPopViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and doubles as the flag that unbind has already
     * run.
     */
    private CommodityPopViewHolder target;

    /**
     * The clickable views are held here as well because unbind nulls the holder's fields before it
     * removes the listeners.
     */
    private View minusView;
    private View addView;
    private View shoppingCartView;
    private View buyView;


    @UiThread
    public CommodityPopViewHolder_ViewBinding(final CommodityPopViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.pop_commodity_iv, "field 'imageView'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.pop_commodity_price, "field 'tvPrice'", TextView.class);
        target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.pop_commodity_price_name, "field 'tvPriceName'", TextView.class);
        target.tvJifun = Utils.findRequiredViewAsType(source, R.id.pop_commodity_jifun, "field 'tvJifun'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pop_commodity_rv, "field 'recyclerView'", RecyclerView.class);
        View view;
        // The view is found first and cast separately, so the same View object becomes both the
        // field value and the owner of the click listener.
        view = Utils.findRequiredView(source, R.id.pop_commodity_minus, "field 'ivMinus' and method 'onClick'");
        target.ivMinus = Utils.castView(view, R.id.pop_commodity_minus, "field 'ivMinus'", ImageView.class);
        minusView = view;
        // DebouncingOnClickListener ignores a click that arrives before its re-enable step runs on
        // the main thread, so a rapid double tap on a button calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The count label is bound as a plain field and gets no listener.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.pop_commodity_count, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pop_commodity_add, "field 'ivAdd' and method 'onClick'");
        target.ivAdd = Utils.castView(view, R.id.pop_commodity_add, "field 'ivAdd'", ImageView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pop_commodity_shopping_cart, "field 'tvShoppingCart' and method 'onClick'");
        target.tvShoppingCart = Utils.castView(view, R.id.pop_commodity_shopping_cart, "field 'tvShoppingCart'", TextView.class);
        shoppingCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pop_commodity_buy, "field 'tvBuy' and method 'onClick'");
        target.tvBuy = Utils.castView(view, R.id.pop_commodity_buy, "field 'tvBuy'", TextView.class);
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy keeps the holder reachable after this.target is cleared, so its fields can
        // still be nulled.
        CommodityPopViewHolder target = this.target;
        // Rejects a second unbind instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.tvPrice = null;
        target.tvPriceName = null;
        target.tvJifun = null;
        target.recyclerView = null;
        target.ivMinus = null;
        target.tvCount = null;
        target.ivAdd = null;
        target.tvShoppingCart = null;
        target.tvBuy = null;

        // Removing the listeners stops the old views from calling the holder's onClick after
        // unbind.
        minusView.setOnClickListener(null);
        minusView = null;
        addView.setOnClickListener(null);
        addView = null;
        shoppingCartView.setOnClickListener(null);
        shoppingCartView = null;
        buyView.setOnClickListener(null);
        buyView = null;


    }
}

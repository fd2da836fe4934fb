/*
 * Writes the image view found under commodity_iv into an ImageCommodityHolder and nulls it again
 * in unbind. The target field connects the two steps and shows whether clearing has already
 * happened.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;

public class ImageCommodityHolder_ViewBinding implements Unbinder {
    private ImageCommodityHolder target;

    @UiThread
    public ImageCommodityHolder_ViewBinding(ImageCommodityHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.commodity_iv, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageCommodityHolder target = this.target;
        // Unbinding a second time throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}

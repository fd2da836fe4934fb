/*
 * Binds favorited products into item_collect rows showing image, name and formatted minimum sale
 * price, plus a cancel control that reports the row's bean through OnDeleteListener. The listener
 * field is read at click time, so it may be set before or after rows are bound; with none set, the
 * click does nothing.
 */
package com.ixmerex.unexpectedlystore.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.CollectListBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<CollectListBean,BaseViewHolder>{

    private  OnDeleteListener mListener;
    public CollectAdapter(List<CollectListBean> mData) {
        super(R.layout.item_collect,mData);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CollectListBean bean) {

        ImageLoader.load((ImageView) holder.getView(R.id.home_list_iv),bean.getImagePath());
        holder.setText(R.id.collect_name,bean.getProductName())
                .setText(R.id.collect_price,mContext.getString(R.string.yuan1,String.valueOf(bean.getMinSalePrice())));
        holder.getView(R.id.collect_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onDelete(bean);
                }
            }
        });
    }
    public void setOnDeleteListener(OnDeleteListener listener){
        mListener = listener;
    }
    /**
     * Callback for removing a favorite; it receives the bean of the row whose cancel control was
     * tapped.
     */
    public interface OnDeleteListener{
        void onDelete(CollectListBean bean);
    }
}

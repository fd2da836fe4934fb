/*
 * Loads the list of provinces and shows it in a vertical RecyclerView. Tapping a row opens
 * CityActivity with that area's code and name. initView sets up the back button, the title and an
 * empty adapter before loadAddress subscribes to AddressUtil.getAreaList. Each emitted list
 * replaces both the adapter and the layout manager. Separately, chooseSuccess finishes the
 * activity whenever an AreaBean is delivered to it as an EventBus subscriber on the main thread.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.AreaBean;
import com.ixmerex.unexpectedlystore.utils.AddressUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * Item - 省
 */

public class ProvinceActivity extends AppBaseActivity {

    /**
     * Filled by ProvinceActivity_ViewBinding from R.id.area_rv, so it is null until binding has
     * run.
     */
    @BindView(R.id.area_rv)
    RecyclerView mRecyclerView;

    /**
     * Reassigned on every onNext, so this always refers to the adapter currently attached to the
     * RecyclerView.
     */
    private ProvinceAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
    }

    @Override
    public void initView() {
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setTitle(getString(R.string.choose_province));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // An empty adapter is attached first, so the list has an adapter and shows zero rows until
        // the area data arrives.
        mAdapter = new ProvinceAdapter();
        mRecyclerView.setAdapter(mAdapter);
        loadAddress();
    }

    /**
     * Shows the loading dialog, which is dismissed in onCompleted or onError.
     */
    private void loadAddress(){
        showLoadingDialog();
        // getAreaList is subscribed without any scheduler calls here, so the callbacks run on
        // whatever thread the returned Observable emits on.
        AddressUtil.getAreaList().subscribe(new Subscriber<ArrayList<AreaBean>>() {
            @Override
            public void onCompleted() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                // The throwable's message is shown as a centered toast. The list keeps whatever
                // adapter it had, which is the empty one if no data has arrived yet.
                ToastUtil.showCenterSingleMsg(e.getMessage());
            }

            @Override
            public void onNext(ArrayList<AreaBean> areaBeen) {
                // A fresh adapter is built for each emission instead of updating the old one, so
                // no notify call is needed. setData only swaps the list reference.
                mAdapter = new ProvinceAdapter();
                mAdapter.setData(areaBeen);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(ProvinceActivity.this,LinearLayoutManager.VERTICAL,false));
                mRecyclerView.setAdapter(mAdapter);
            }
        });
    }

    /**
     * The AreaBean payload is ignored. Any AreaBean event delivered here closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseSuccess(AreaBean areaBean){
        finish();
    }

    private class ProvinceHolder extends RecyclerView.ViewHolder {

        /**
         * Shows the area name.
         */
        TextView tvArea;
        /**
         * Row container; the click listener that opens CityActivity is attached to this view
         * rather than to the text.
         */
        RelativeLayout rl;

        ProvinceHolder(View itemView) {
            super(itemView);
            tvArea = (TextView) itemView.findViewById(R.id.item_area_tv);
            rl = (RelativeLayout) itemView.findViewById(R.id.item_area_rl);
        }
    }

    private class ProvinceAdapter extends RecyclerView.Adapter<ProvinceHolder>{

        /**
         * Starts as an empty list, so getItemCount returns 0 before setData is called.
         */
        private ArrayList<AreaBean> data = new ArrayList<>();

        @Override
        public ProvinceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ProvinceActivity.this).inflate(R.layout.item_area, parent, false);
            return new ProvinceHolder(view);
        }

        @Override
        public void onBindViewHolder(ProvinceHolder holder, final int position) {
            holder.tvArea.setText(data.get(position).getAreaName());
            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured as final at bind time. The "areaCode" and "areaName"
                    // extras carry the tapped row's values to CityActivity.
                    startActivity(new Intent(ProvinceActivity.this,CityActivity.class).putExtra("areaCode", data.get(position).getAreaCode()).putExtra("areaName", data.get(position).getAreaName()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
        public void setData(ArrayList<AreaBean> data) {
            this.data = data;
        }
    }

}

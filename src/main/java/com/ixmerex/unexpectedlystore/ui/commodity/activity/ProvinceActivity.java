/*
 * Shows a vertical list of areas and opens CityActivity for the tapped one. initView sets up the
 * status bar, back button and title, attaches an empty adapter, and then starts loadAddress. The
 * list from AddressUtil.getAreaList arrives in onNext, which puts a new adapter holding that list
 * on the RecyclerView. Each row's click passes the tapped area's code and name to CityActivity as
 * extras. When an AreaBean is delivered to the EventBus subscriber chooseSuccess on the main
 * thread, the activity finishes.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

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
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class ProvinceActivity extends AppBaseActivity {

    /**
     * Filled in by ProvinceActivity_ViewBinding from R.id.area_rv.
     */
    @BindView(R.id.area_rv)
    RecyclerView mRecyclerView;
    /**
     * Starts as an empty adapter from initView and is replaced in onNext once the list arrives.
     */
    private ProvinceAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout holds R.id.area_rv, which the view binding looks up.
        setContentView(R.layout.activity_area);
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setTitle(getString(R.string.choose_province));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // An empty adapter reports zero items, so the list draws nothing until the load returns.
        mAdapter = new ProvinceAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Called last, so the RecyclerView already has a layout manager and adapter when results
        // come back.
        loadAddress();
    }

    /**
     * The loading dialog is dismissed in onCompleted, after onNext has put the received list on
     * screen, or in onError.
     */
    private void loadAddress() {
        showLoadingDialog();
        AddressUtil.getAreaList()
                .subscribe(new Subscriber<ArrayList<AreaBean>>() {
                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        // The failure's message is shown as a centered toast, and the list stays
                        // empty.
                        ToastUtil.showCenterSingleMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ArrayList<AreaBean> areaBeen) {
                        // setData does not notify observers, so a new adapter is attached instead;
                        // setAdapter makes the RecyclerView lay out the new list.
                        mAdapter = new ProvinceAdapter();
                        mAdapter.setData(areaBeen);
                       mRecyclerView.setLayoutManager(new LinearLayoutManager(ProvinceActivity.this, LinearLayoutManager.VERTICAL, false));
                        mRecyclerView.setAdapter(mAdapter);
                    }
                });
    }

    /**
     * Holds the row's name text and the row layout that takes the click.
     */
    private class ProvinceHolder extends RecyclerView.ViewHolder {
          TextView tvArea;
          RelativeLayout rl;

        ProvinceHolder(View itemView) {
            super(itemView);
            tvArea = itemView.findViewById(R.id.item_area_tv);
            rl = itemView.findViewById(R.id.item_area_rl);
        }
    }

    private class ProvinceAdapter extends RecyclerView.Adapter<ProvinceHolder> {
        /**
         * Empty after construction and replaced as a whole by setData.
         */
        private ArrayList<AreaBean> data;

        ProvinceAdapter() {
            data = new ArrayList<>();
        }

        @Override
        public ProvinceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ProvinceActivity.this)
                    .inflate(R.layout.item_area, parent,false);
            return new ProvinceHolder(view);
        }

        @Override
        public void onBindViewHolder(ProvinceHolder holder, final int position) {
            holder.tvArea.setText(data.get(position).getAreaName());
            // The position is fixed when the row is bound, and the list entry is read again when
            // the row is tapped.
            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProvinceActivity.this, CityActivity.class);
                    // The area's code and name go to CityActivity under the keys "areaCode" and
                    // "areaName".
                    intent.putExtra("areaCode", data.get(position).getAreaCode());
                    intent.putExtra("areaName", data.get(position).getAreaName());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Only swaps the list reference and does not call notifyDataSetChanged, so callers must
         * attach or refresh the adapter themselves, as onNext does.
         */
        public void setData(ArrayList<AreaBean> data) {
            this.data = data;
        }
    }

    /**
     * Any AreaBean event delivered here closes this screen, whatever the chosen area is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseSuccess(AreaBean areaBean) {
        finish();
    }
}

/*
 * Second step of region picking. It takes a province-level code and name from the intent and loads
 * that area's cities through AddressUtil.getCityList, showing them in a list. Tapping a city posts
 * one AreaBean on EventBus that carries both the area and the city code and name, then closes the
 * screen. A loading dialog covers the load until the subscriber completes or fails.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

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
import com.ixmerex.unexpectedlystore.bean.CityCode;
import com.ixmerex.unexpectedlystore.utils.AddressUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * Used without a model or presenter; loading goes straight through AddressUtil.
 */
public class CityActivity extends AppBaseActivity {

    @BindView(R.id.area_rv)
    RecyclerView mRecyclerView;
    private CityAdapter mAdapter;
    /**
     * Filled in loadAddress before subscribing and read later by the item click handler to build
     * the result.
     */
    private String areaCode;
    private String areaName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        setTitle(getString(R.string.choose_city));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CityAdapter();
        mRecyclerView.setAdapter(mAdapter);
        loadAddress();
    }

    private void loadAddress() {
        // The dialog is shown before subscribing and is dismissed in onCompleted or onError.
        showLoadingDialog();
        // A missing extra leaves this null, and it is passed unchecked to getCityList.
        areaCode = getIntent().getStringExtra("areaCode");
        areaName = getIntent().getStringExtra("areaName");
        AddressUtil.getCityList(areaCode)
                .subscribe(new Subscriber<ArrayList<CityCode.SubBean>>() {
                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        // On failure the list stays at its previous contents, which is empty on
                        // first load.
                        ToastUtil.showCenterSingleMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ArrayList<CityCode.SubBean> areaBeen) {
                        // Each emission replaces the whole list; if several arrive, the last one
                        // wins.
                        mAdapter.setData(areaBeen);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private class CityAdapter extends RecyclerView.Adapter<CityHolder> {

        /**
         * Starts empty, so getItemCount is 0 and nothing shows until onNext supplies data.
         */
        private ArrayList<CityCode.SubBean> data = new ArrayList<>();

        @Override
        public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(CityActivity.this).inflate(R.layout.item_area, parent, false);
            return new CityHolder(view);
        }

        @Override
        public void onBindViewHolder(CityHolder holder, final int position) {
            holder.tvArea.setText(data.get(position).getName());
            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both levels go into one event, so the receiver gets the complete
                    // area-plus-city choice at once.
                    AreaBean areaBean = new AreaBean();
                    areaBean.setAreaCode(areaCode);
                    areaBean.setAreaName(areaName);
                    areaBean.setCityCode(data.get(position).getCode());
                    areaBean.setCityName(data.get(position).getName());
                    EventBus.getDefault().post(areaBean);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public void setData(ArrayList<CityCode.SubBean> data) {
            // Only stores the reference and does not notify, so the caller must refresh the view,
            // as onNext does.
            this.data = data;
        }
    }

    private class CityHolder extends RecyclerView.ViewHolder {
        TextView tvArea;
        RelativeLayout rl;

        /**
         * Child views are looked up once per holder and reused on every bind.
         */
        CityHolder(View itemView) {
            super(itemView);
            tvArea = ((TextView) itemView.findViewById(R.id.item_area_tv));
            rl = ((RelativeLayout) itemView.findViewById(R.id.item_area_rl));
        }
    }
}

/*
 * Shows the cities under an area passed in through the "areaCode" and "areaName" extras, loaded
 * from AddressUtil.getCityList. Tapping a city posts an AreaBean carrying both the area and the
 * chosen city on the default EventBus, then closes the screen. initView sets up the title, back
 * button and list, then starts the load. The loading dialog is shown first and closed when the
 * stream completes or fails.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.activity;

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
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class CityActivity extends AppBaseActivity {


    @BindView(R.id.area_rv)
    RecyclerView mRecyclerView;
    private CityAdapter mAdapter;
    /**
     * Filled from the intent in loadAddress and copied into each posted AreaBean, so the receiver
     * gets the area together with the city.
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
        showLoadingDialog();
        areaCode = getIntent().getStringExtra("areaCode");
        areaName = getIntent().getStringExtra("areaName");
        // The area code selects which cities are emitted. Each emitted list goes to onNext.
        AddressUtil.getCityList(areaCode).subscribe(new Subscriber<ArrayList<CityCode.SubBean>>() {
            @Override
            public void onCompleted() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // On error, the dialog is closed and the throwable's message is shown as a toast.
                dismissLoadingDialog();
                ToastUtil.showCenterSingleMsg(e.getMessage());
            }

            @Override
            public void onNext(ArrayList<CityCode.SubBean> areaBeen) {
                // setData only swaps the reference, so notifyDataSetChanged is needed to redraw.
                // Each emission replaces the previous list.
                mAdapter.setData(areaBeen);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private class CityAdapter extends RecyclerView.Adapter<CityHolder> {
        /**
         * Starts empty, so getItemCount is 0 and nothing is drawn before the first emission.
         */
        private ArrayList<CityCode.SubBean> data = new ArrayList<>();

        CityAdapter() {

        }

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
                    // Builds the result from the activity's area fields plus the tapped city's
                    // code and name. For example, tapping position 2 sends data.get(2)'s code and
                    // name.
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
            this.data = data;
        }


    }

    /**
     * Caches the name text and the clickable row so binding does no view lookups.
     */
    private class CityHolder extends RecyclerView.ViewHolder {
        TextView tvArea;
        RelativeLayout rl;

        CityHolder(View itemView) {
            super(itemView);
            tvArea = (TextView) itemView.findViewById(R.id.item_area_tv);
            rl = (RelativeLayout) itemView.findViewById(R.id.item_area_rl);
        }
    }
}

package com.elnonia.aiqu.cloud;

import android.view.View;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDataBindingActivity;
import com.elnonia.aiqu.base.BaseDataBindingAdapter;
import com.elnonia.aiqu.databinding.ActivityOrderListBinding;
import com.elnonia.aiqu.databinding.CloudBuyRecordItemBinding;
import com.elnonia.aiqu.network.HttpUrl;
import com.elnonia.aiqu.network.OkHttpClientManager;
import com.elnonia.aiqu.util.MyApplication;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * Paged purchase history; page counts up from 1 and grows by one with each successful response.
 */
public class OrderListActivity extends BaseDataBindingActivity<ActivityOrderListBinding> implements View.OnClickListener {

    BaseDataBindingAdapter<BuyRecordResult.DataBean.ListsBean,CloudBuyRecordItemBinding> deviceAdapter;
    int page=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void init() {
        mBinding.navigation.setFinish(this);
        deviceAdapter=new BaseDataBindingAdapter<>(R.layout.cloud_buy_record_item);
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mBinding.rv.setAdapter(deviceAdapter);
        // Load-more calls getData again, which requests the current value of page.
        deviceAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
        getData();
    }

    void getData(){
        Map<String,String> map=new LinkedHashMap<>();
        map.put("username", MyApplication.username);
        map.put("pagecode",String.valueOf(page));
        OkHttpClientManager.postAsyn(HttpUrl.getMode() + "Yun/yunRecord", new OkHttpClientManager.ResultCallback<BuyRecordResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
                deviceAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(BuyRecordResult url_result) {
                // Page 1 replaces the list; later pages are appended.
                if(page==1)
                deviceAdapter.setNewInstance(url_result.getData().getLists());
                else deviceAdapter.addData(url_result.getData().getLists());
                // The counter moves forward only on success, so after an error the same page is
                // requested again.
                page++;
                // When now_page reaches total_page, for example 3 of 3, load-more is ended for
                // good; otherwise it is reset for the next scroll.
                if(url_result.getData().getNow_page()>=url_result.getData().getTotal_page()) deviceAdapter.getLoadMoreModule().loadMoreEnd();
                else deviceAdapter.getLoadMoreModule().loadMoreComplete();
            }
        },map);
    }

    @Override
    public void onClick(View v) {

    }
}

/*
 * Shows the user's purchase records one page at a time from Yun/yunRecord. The page field and
 * getData share the paging state: the first call fills the list, and the adapter's load-more
 * callback calls getData again to append the next page. Each response ends loading once now_page
 * reaches total_page.
 */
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

public class OrderListActivity extends BaseDataBindingActivity<ActivityOrderListBinding> implements View.OnClickListener {

    BaseDataBindingAdapter<BuyRecordResult.DataBean.ListsBean,CloudBuyRecordItemBinding> recordAdapter;
    /**
     * Holds the next page to request and starts at 1. It advances only on a successful response,
     * so a failed load retries the same page.
     */
    int page=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void init() {
        mBinding.navigation.setFinish(this);
        recordAdapter=new BaseDataBindingAdapter<>(R.layout.cloud_buy_record_item);
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mBinding.rv.setAdapter(recordAdapter);
        // Scrolling to the end calls getData again, which sends the current value of page.
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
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
                // Marks the load as failed without touching page, so the next load-more attempt
                // asks for the same page.
                recordAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(BuyRecordResult response) {
                // Page 1 replaces the list and later pages append to it, which keeps the records
                // in server order.
                if(page==1)
                recordAdapter.setNewInstance(response.getData().getLists());
                else recordAdapter.addData(response.getData().getLists());
                page++;
                // For example, now_page 3 with total_page 3 calls loadMoreEnd and stops further
                // loads, while now_page 1 with total_page 3 calls loadMoreComplete and allows the
                // next request.
                if(response.getData().getNow_page()>=response.getData().getTotal_page()) recordAdapter.getLoadMoreModule().loadMoreEnd();
                else recordAdapter.getLoadMoreModule().loadMoreComplete();
            }
        },map);
    }

    @Override
    public void onClick(View v) {

    }
}

/*
 * Shows the devices returned for the current user. init wires the list and calls getData, which
 * posts MyApplication.username to Yun/getuser and fills the adapter from the response. Tapping a
 * row opens PhoneActivity with MyApplication.ucid and that row's item.
 */
package com.elnonia.aiqu.cloud;

import android.view.View;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDataBindingActivity;
import com.elnonia.aiqu.base.BaseDataBindingAdapter;
import com.elnonia.aiqu.databinding.ActivityMyDeviceBinding;
import com.elnonia.aiqu.databinding.CloudItemMyDeviceBinding;
import com.elnonia.aiqu.network.HttpUrl;
import com.elnonia.aiqu.network.OkHttpClientManager;
import com.elnonia.aiqu.util.MyApplication;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public class MyDeviceActivity extends BaseDataBindingActivity<ActivityMyDeviceBinding> implements View.OnClickListener {

    BaseDataBindingAdapter<DeviceListResult.CBean.DataBean,CloudItemMyDeviceBinding> deviceAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_device;
    }

    @Override
    protected void init() {
        mBinding.navigation.setFinish(this);
        deviceAdapter=new BaseDataBindingAdapter<>(R.layout.cloud_item_my_device);
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Looked up from the adapter's current data, so the row opened is whatever the last
            // response put at that position.
            DeviceListResult.CBean.DataBean item = deviceAdapter.getData().get(position);
            PhoneActivity.startSelf(context, MyApplication.ucid,item);
        });
        mBinding.rv.setAdapter(deviceAdapter);
        getData();
    }

    void getData(){
        // LinkedHashMap keeps the parameters in insertion order for the request.
        Map<String,String> map=new LinkedHashMap<>();
        map.put("username",MyApplication.username);
        OkHttpClientManager.postAsyn(HttpUrl.getMode() + "Yun/getuser", new OkHttpClientManager.ResultCallback<DeviceListResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // An error is only logged, so the list keeps whatever it showed before.
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(DeviceListResult response) {
                // When c is null the adapter is left unchanged rather than cleared.
                if(response.getC()!=null)
                    deviceAdapter.setNewInstance(response.getC().getData());
            }
        },map);
    }

    @Override
    public void onClick(View v) {

    }
}

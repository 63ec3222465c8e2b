/*
 * Shows the user's cloud phones in a horizontal gallery RecyclerView whose side items are scaled
 * down. On init it registers with EventBus, logs in to the Ddy order SDK with the app username to
 * obtain a UCID, then loads the device list from the server and appends one extra item that has
 * only a title set; handlers treat an id of 0 as that item and send it to BuyActivity. getScreen
 * checks a device's order status every 10 s until it is 2, then requests a 720x1280 screenshot
 * into the item. Sticky events reload the list after a purchase or refresh the selected device's
 * screenshot after leaving a phone, and onResume refetches the selected device's title and days.
 */
package com.elnonia.aiqu.cloud;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.ddysdk.device.base.constants.DdyDeviceErrorConstants;
import com.zalrezo.ddysdk.device.command.DdyDeviceCommandContract;
import com.zalrezo.ddysdk.device.command.DdyDeviceCommandHelper;
import com.zalrezo.ddysdk.order.DdyOrderContract;
import com.zalrezo.ddysdk.order.DdyOrderHelper;
import com.zalrezo.ddysdk.order.base.bean.DdyOrderInfo;
import com.zalrezo.ddysdk.order.base.bean.SdkLoginRespone;
import com.zalrezo.ddysdk.order.base.constants.DdyOrderErrorConstants;
import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDataBindingAdapter;
import com.elnonia.aiqu.base.BaseDataBindingFragment;
import com.elnonia.aiqu.base.BasePopupWindow;
import com.elnonia.aiqu.databinding.CloudFragmentListBinding;
import com.elnonia.aiqu.databinding.CloudItemDeviceBinding;
import com.elnonia.aiqu.domain.EventBean;
import com.elnonia.aiqu.domain.EventType;
import com.elnonia.aiqu.network.HttpUrl;
import com.elnonia.aiqu.network.OkHttpClientManager;
import com.elnonia.aiqu.util.GalleryLayoutManager;
import com.elnonia.aiqu.util.MyApplication;
import com.elnonia.aiqu.util.Util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class ListFragment extends BaseDataBindingFragment<CloudFragmentListBinding, ListActivity> implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.cloud_fragment_list;
    }

    @Override
    protected void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.setOnClick(this);
        initRv();
        login();
    }

    /**
     * Sticky subscription, so an event posted before this fragment registers is still delivered on
     * registration; only the purchase event is removed here so it is not replayed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void afterBuy(EventBean bean) {
        if (bean.getEventType() == EventType.购买云手机) {
            EventBus.getDefault().removeStickyEvent(bean);
            if (deviceAdapter != null) {
                // The list is cleared before getData so it is refilled from the server response.
                deviceAdapter.setNewInstance(new ArrayList<>());
                getData();
            }
        } else if (bean.getEventType() == EventType.退出云手机) {
            // More than one item means at least one real device besides the trailing extra item.
            if (deviceAdapter != null && deviceAdapter.getData().size() > 1) {
                GalleryLayoutManager layoutManager = (GalleryLayoutManager) mBinding.rv.getLayoutManager();
                int position = layoutManager.getCurSelectedPosition();
                // The last index is the extra item appended by getData, which has no order to
                // query.
                if (position == deviceAdapter.getData().size() - 1) {
                } else {
                    DeviceListResult.CBean.DataBean data = deviceAdapter.getItem(position);
                    getScreen(data);
                }
            }
        }
    }

    BaseDataBindingAdapter<DeviceListResult.CBean.DataBean, CloudItemDeviceBinding> deviceAdapter;

    void initRv() {
        // The callback passed with each (holder, item) pair calls getScreen for that item.
        deviceAdapter = new BaseDataBindingAdapter<DeviceListResult.CBean.DataBean, CloudItemDeviceBinding>(R.layout.cloud_item_device, (holder, item) -> {
            getScreen(item);
        });
        mBinding.rv.setAdapter(deviceAdapter);
        deviceAdapter.addChildClickViewIds(R.id.ll_manager);
        deviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The id-0 extra item has no device to manage.
            if (deviceAdapter.getItem(position).getId() == 0) return;
            Intent intent = new Intent(getAttachActivity(), DeviceManagerActivity.class);
            intent.putExtra("id", deviceAdapter.getItem(position).getId());
            startActivity(intent);
        });
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (deviceAdapter.getItem(position).getId() == 0) {
                Util.skip(getAttachActivity(), BuyActivity.class);
            } else {
                PhoneActivity.startSelf(getAttachActivity(), MyApplication.ucid, deviceAdapter.getItem(position));
            }
        });

        GalleryLayoutManager layoutManager = new GalleryLayoutManager(RecyclerView.HORIZONTAL);
        layoutManager.setItemTransformer(new ScaleTransformer());
        layoutManager.attach(mBinding.rv);
        //空状态
        deviceAdapter.setEmptyView(R.layout.layout_empty_home);
        // Tapping the empty layout also leads to the buy screen.
        deviceAdapter.getEmptyLayout().setOnClickListener(view -> Util.skip(getAttachActivity(), BuyActivity.class));

        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the renewal button is shown only if the centred item is a
                // real device and not the id-0 extra item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && deviceAdapter.getData().size() > 0) {
                    GalleryLayoutManager layoutManager = (GalleryLayoutManager) recyclerView.getLayoutManager();
                    mBinding.tvRenewal.setVisibility(deviceAdapter.getItem(layoutManager.getCurSelectedPosition()).getId() == 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    void login() {
        // getData runs only after this login succeeds, and the UCID stored here is what
        // PhoneActivity and getScreen use; on failure the error is only logged and the list is not
        // loaded.
        DdyOrderHelper.getInstance().requestSDKLogin(MyApplication.username, new DdyOrderContract.TCallback<SdkLoginRespone>() {
            @Override
            public void onSuccess(SdkLoginRespone response) {
                MyApplication.ucid = response.UCID;
                getData();
            }

            @Override
            public void onFail(@NotNull DdyOrderErrorConstants constants, @org.jetbrains.annotations.Nullable String s) {
                log("login onFail " + s);
            }
        });
    }

    void getData() {
        Map<String, Object> params = new LinkedHashMap();
        params.put("username", MyApplication.username);
        OkHttpClientManager.postAsyn(HttpUrl.getMode() + "Yun/getuser", new OkHttpClientManager.ResultCallback<DeviceListResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(DeviceListResult response) {
                // The extra item is added after the server data, so it is always the last entry in
                // the list.
                DeviceListResult.CBean.DataBean item = new DeviceListResult.CBean.DataBean();
                item.setTitle("目前已有1717248位机友正在使用");
                // The empty flag is set whenever field a of the response is not "1".
                mBinding.setIsEmpty(!"1".equals(response.getA()));
                if (response.getC() != null) {
                    response.getC().getData().add(item);
                    deviceAdapter.setNewInstance(response.getC().getData());
                }
                // A size above 1 means at least one device plus the extra item.
                if (deviceAdapter.getData().size() > 1) {
                    mBinding.tvRenewal.setVisibility(View.VISIBLE);
                }
            }
        }, params);
    }

    void getScreen(DeviceListResult.CBean.DataBean data) {
        // Status 2 triggers the screenshot; any other status repeats this whole request 10 s later
        // through the root view, until the status becomes 2.
        DdyOrderHelper.getInstance().requestOrderDetail(data.getOrderid(), MyApplication.ucid, "", "", new DdyOrderContract.TCallback<DdyOrderInfo>() {
            @Override
            public void onSuccess(DdyOrderInfo ddyOrderInfo) {
                data.setStatus(ddyOrderInfo.OrderStatus);
                if (data.getStatus() == 2) {
                    DdyDeviceCommandHelper.getInstance().screencap(ddyOrderInfo, 720, 1280, new DdyDeviceCommandContract.ScreenCap.IView() {
                        @Override
                        public void updateScreenCap(long deviceId, byte[] picture) {
                            // The screenshot bytes are stored on the same bean the adapter holds.
                            data.setPic(picture);
                        }

                        @Override
                        public void updateScreenCapFailure(long deviceId, @NotNull DdyDeviceErrorConstants ddyDeviceErrorConstants, @NotNull String s) {
                            log("updateScreenCapFailure " + s);
                        }
                    });
                } else {
                    mBinding.getRoot().postDelayed(() -> getScreen(data), 10000);
                }
            }

            @Override
            public void onFail(@NotNull DdyOrderErrorConstants constants, @org.jetbrains.annotations.Nullable String s) {
                log("onFail " + s);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (deviceAdapter != null) {
            GalleryLayoutManager layoutManager = (GalleryLayoutManager) mBinding.rv.getLayoutManager();
            int position = layoutManager.getCurSelectedPosition();
            // position > -1 guards against no selection, and the id check skips the extra item.
            if (position > -1 && deviceAdapter.getData().size() > 1 && deviceAdapter.getItem(position).getId() != 0) {
                Map<String, Object> params = new LinkedHashMap();
                params.put("username", MyApplication.username);
                params.put("id", "" + deviceAdapter.getItem(position).getId());
                OkHttpClientManager.postAsyn(HttpUrl.getMode() + "Yun/getuserid", new OkHttpClientManager.ResultCallback<DeviceResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        log(e.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(DeviceResult response) {
                        // position is captured when the request is sent, so the reply updates
                        // whichever item is at that index when it arrives.
                        deviceAdapter.getItem(position).setTitle(response.getC().getData().getTitle());
                        deviceAdapter.getItem(position).setDays(response.getC().getData().getDays());
                    }
                }, params);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                new BasePopupWindow.Builder(getAttachActivity()).setContentView(R.layout.cloud_pop_menu)
                        .setOnClickListener(R.id.tv_buy, (popupWindow, view1) -> {
                            Util.skip(getAttachActivity(), BuyActivity.class);
                            popupWindow.dismiss();
                        })
                        .setOnClickListener(R.id.tv_modify, (popupWindow, view1) -> {
                            startActivity(new Intent(getAttachActivity(), DeviceExtraActivity.class));
                            popupWindow.dismiss();
                        })
                        .setOnClickListener(R.id.tv_upload, (popupWindow, view1) -> {
                            Util.skip(getAttachActivity(), UploadActivity.class);
                            popupWindow.dismiss();
                        })
                        .setOnClickListener(R.id.tv_renewal, (popupWindow, view1) -> {
                            // While the renewal button is visible this reuses its click, opening
                            // RenewalActivity for the centred device; otherwise it goes to buying.
                            if (mBinding.tvRenewal.getVisibility() == View.VISIBLE) {
                                mBinding.tvRenewal.performClick();
                            } else {
                                Util.skip(getAttachActivity(), BuyActivity.class);
                            }
                            popupWindow.dismiss();
                        })
                        .showAsDropDown(mBinding.ivMore);
                break;
            case R.id.iv_refresh:
                if (checkClick(1.5)) return;
                deviceAdapter.setNewInstance(new ArrayList<>());
                getData();
                break;

            case R.id.tv_renewal:
                GalleryLayoutManager layoutManager = (GalleryLayoutManager) mBinding.rv.getLayoutManager();
                Intent intent = new Intent(getAttachActivity(), RenewalActivity.class);
                // Passes the centred device's bean to RenewalActivity as the "data" extra.
                intent.putExtra("data", deviceAdapter.getItem(layoutManager.getCurSelectedPosition()));
                startActivity(intent);
                break;
        }
    }


    class ScaleTransformer implements GalleryLayoutManager.ItemTransformer {

        @Override
        public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
            item.setPivotX(item.getWidth() / 2f);
            item.setPivotY(item.getHeight() / 2f);
            // The pivot is the item's centre, so it shrinks in place: fraction 0 gives scale 1.0,
            // and fraction 1 or -1 gives 1 - 0.15 = 0.85.
            float scale = 1 - Math.abs(fraction) * 0.15f;
            item.setScaleX(scale);
            item.setScaleY(scale);
        }
    }
}

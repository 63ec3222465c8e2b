/*
 * Lists renewal price options for the device passed in the intent, keeps one option selected, and
 * submits payment for it. init registers with EventBus, binds the device, sets up the adapter and
 * requests prices for the device's card type. Tapping an item deselects all the others and shows
 * that item's amount. tv_buy opens a PayDialog whose three payment choices all call pay with a
 * method string and a cash amount. The server reply either opens WebPayActivity, or posts a sticky
 * purchase event and finishes. afterBuy closes the screen on any such event, including one posted
 * before registration.
 */
package com.elnonia.aiqu.cloud;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDataBindingActivity;
import com.elnonia.aiqu.base.BaseDataBindingAdapter;
import com.elnonia.aiqu.databinding.CloudActivityRenewalBinding;
import com.elnonia.aiqu.databinding.CloudItemPriceBinding;
import com.elnonia.aiqu.dialog.PayDialog;
import com.elnonia.aiqu.domain.ABCResult;
import com.elnonia.aiqu.domain.EventBean;
import com.elnonia.aiqu.domain.EventType;
import com.elnonia.aiqu.network.HttpUrl;
import com.elnonia.aiqu.network.OkHttpClientManager;
import com.elnonia.aiqu.util.MyApplication;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RenewalActivity extends BaseDataBindingActivity<CloudActivityRenewalBinding> implements View.OnClickListener {
    /**
     * Read from the intent in init; supplies the card type for the price request and the order id
     * for payment.
     */
    DeviceListResult.CBean.DataBean device;
    /**
     * The items' selected flags are the only record of the chosen option; getPrice, pay and
     * payCash all scan for it.
     */
    BaseDataBindingAdapter<Price.PriceBean, CloudItemPriceBinding> priceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.cloud_activity_renewal;
    }

    @Override
    protected void init() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it has already happened.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        device = (DeviceListResult.CBean.DataBean) getIntent().getSerializableExtra("data");
        mBinding.setDevice(device);
        initRvPrice();
        getData();
    }


    /**
     * Because the subscription is sticky, a purchase event posted before this screen registers
     * also finishes it, right on registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void afterBuy(EventBean bean) {
        if (bean.getEventType() == EventType.购买云手机)
            finish();
    }

    void initRvPrice() {
        priceAdapter = new BaseDataBindingAdapter<>(R.layout.cloud_item_price);
        mBinding.rvPrice.setAdapter(priceAdapter);
        // Clearing every flag first keeps at most one item selected.
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (Price.PriceBean item : priceAdapter.getData()) {
                item.setSelected(false);
            }
            priceAdapter.getItem(position).setSelected(true);
            mBinding.tvAmount.setText(priceAdapter.getItem(position).getMoney());
        });
    }


    void getData() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("type", String.valueOf(device.getCardtype()));
        OkHttpClientManager.postAsyn(HttpUrl.getMode() + "Yun/phone",
                new OkHttpClientManager.ResultCallback<Price>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        log(e.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Price response) {
                        // The first option is preselected only when there are two or more. With a
                        // single option nothing is selected, so getPrice returns "0" until the
                        // user taps it.
                        if (null != response.getC().getPrice() &&
                                response.getC().getPrice().size() > 1) {
                            response.getC().getPrice().get(0).setSelected(true);
                            mBinding.tvAmount.setText(response.getC().getPrice().get(0).getMoney());
                        }
                        // The list is bound whether or not a default was selected.
                        mBinding.setData(response.getC().getPrice());
                    }
                }, data);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_buy:
                // "0" is getPrice's result when nothing is selected, so the dialog is not opened.
                if ("0".equals(getPrice())) return;
                new PayDialog(this, 2)
                        .setPrice(getPrice())
                        .setCash(String.valueOf(MyApplication.cash))
                        .setListener(new PayDialog.OnListener() {
                            @Override
                            public void onAlipay(double cash) {
                                pay("zfb", cash);
                            }

                            @Override
                            public void onWechat(double cash) {
                                pay("wx", cash);
                            }

                            @Override
                            public void onPay0(double cash) {
                                pay("zero_pay", cash);
                            }
                        })
                .show();
                break;
        }
    }

    /**
     * Returns the money string of the first selected item, or "0" if none is selected.
     */
    String getPrice() {
        for (Price.PriceBean item : priceAdapter.getData()) {
            if (item.isSelected())
                return item.getMoney();
        }
        return "0";
    }

    /**
     * cash is the part paid from balance, and amount is the remainder. For example, money "30"
     * with cash 10 sends amount 20.0. The raw Map holds both strings and doubles.
     */
    void pay(String type, double cash) {
        Price.PriceBean select = null;
        for (Price.PriceBean item : priceAdapter.getData()) {
            if (item.isSelected()) {
                select = item;
                break;
            }
        }
        Map data = new LinkedHashMap<>();
        data.put("type", type);
        data.put("id", select.getId());
        data.put("num", "1");
        data.put("cardtype", select.getCardtype());
        data.put("yuntype", "2");
        data.put("orderId", device.getOrderid());
        data.put("username", MyApplication.username);
        data.put("cash", cash);
        data.put("amount", Double.valueOf(select.getMoney()) - cash);
        OkHttpClientManager.postEncrypt(HttpUrl.getMode() + "Yun/pay_cash", data,
                new OkHttpClientManager.ResultCallback<ABCResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(context, "支付失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(ABCResult response) {
                        // On "1", the value of getC() is passed to WebPayActivity as its "url". On
                        // "11", the purchase event is posted and the screen finishes. Any other
                        // value only shows the getB() text.
                        if ("1".equals(response.getA())) {
                            Intent intent = new Intent(mContext, WebPayActivity.class);
                            intent.putExtra("url", response.getC());
                            startActivity(intent);
                        } else if ("11".equals(response.getA())){
                            Toast.makeText(context, response.getB(), Toast.LENGTH_SHORT).show();
                            // The sticky event also reaches this screen's own afterBuy and any
                            // subscriber that registers later.
                            EventBus.getDefault().postSticky(new EventBean(EventType.购买云手机));
                            finish();
                        }
                        else {
                            Toast.makeText(context, response.getB(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Sends the same order fields as pay, but without cash or amount, to yun/cashPay. Here "1" is
     * the success code, which posts the purchase event and finishes.
     */
    void payCash(String type) {
        Price.PriceBean select = null;
        for (Price.PriceBean item : priceAdapter.getData()) {
            if (item.isSelected()) {
                select = item;
                break;
            }
        }
        Map data = new LinkedHashMap<>();
        data.put("type", type);
        data.put("id", select.getId());
        data.put("num", "1");
        data.put("cardtype", select.getCardtype());
        data.put("yuntype", "2");
        data.put("orderId", device.getOrderid());
        data.put("username", MyApplication.username);
        OkHttpClientManager.postEncrypt(HttpUrl.getMode() + "yun/cashPay", data,
                new OkHttpClientManager.ResultCallback<ABCResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(context, "支付失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(ABCResult response) {
                        if ("1".equals(response.getA())) {
                            Toast.makeText(context, response.getB(), Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().postSticky(new EventBean(EventType.购买云手机));
                            finish();
                        } else {
                            Toast.makeText(context, response.getB(), Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }
}

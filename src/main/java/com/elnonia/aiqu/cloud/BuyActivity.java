/*
 * Shows a purchase screen for cloud phones: a row of four card tabs picks a level, each level
 * change fetches that level's price list from the server, and the user picks one price and a
 * quantity to see an exact total. The level and quantity live in the binding and the price list in
 * priceAdapter, and getPrice, setAmount and pay all read the selected PriceBean from it. Buying
 * opens PayDialog, whose choice sends a pay_cash request. A reply with code "11" posts a sticky
 * event that afterBuy turns into finish().
 */
package com.elnonia.aiqu.cloud;

import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDataBindingActivity;
import com.elnonia.aiqu.base.BaseDataBindingAdapter;
import com.elnonia.aiqu.databinding.CloudActivityBuyBinding;
import com.elnonia.aiqu.databinding.CloudItemConfigBinding;
import com.elnonia.aiqu.databinding.CloudItemPriceBinding;
import com.elnonia.aiqu.dialog.PayDialog;
import com.elnonia.aiqu.domain.ABCResult;
import com.elnonia.aiqu.domain.EventBean;
import com.elnonia.aiqu.domain.EventType;
import com.elnonia.aiqu.network.HttpUrl;
import com.elnonia.aiqu.network.OkHttpClientManager;
import com.elnonia.aiqu.util.MyApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyActivity extends BaseDataBindingActivity<CloudActivityBuyBinding> implements View.OnClickListener {
    /**
     * Level 4 is the last tab, so the screen opens on the tab at index 3 (see the switch in
     * getData).
     */
    final int DEFAULT_LEVEL = 4;
    /**
     * Single-selection price list; the selected bean supplies the unit price for getPrice and pay.
     */
    BaseDataBindingAdapter<Price.PriceBean, CloudItemPriceBinding> priceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.cloud_activity_buy;
    }

    @Override
    protected void init() {
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.ll.setClipToOutline(true);
        mBinding.setLevel(DEFAULT_LEVEL);
        mBinding.setNum("1");
        initTab();
        initRvConfig();
        initRvPrice();
        // Runs last because it calls getData, which reads the tab list set by initTab, and the
        // response calls setAmount and fills the price data.
        setWeight(DEFAULT_LEVEL);
    }

    /**
     * Sticky, so an event posted before this subscriber registered is still delivered when it
     * registers; POSTING runs finish() on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void afterBuy(EventBean eventBean) {
        if (eventBean.getEventType() == EventType.购买云手机) {
            finish();
        }
    }

    void initTab() {
        List<CardType> list = new ArrayList<>();

        // Tab order matters: getData maps levels 1 to 4 onto indices 0 to 3 of this list, and
        // setWeight enlarges child i-1 of llTab.
        list.add(new CardType(7, "SVIP", "S"));
        list.add(new CardType(12, "MVIP", "M"));
        list.add(new CardType(4, "GVIP", "G"));
        list.add(new CardType(3, "VIP", "V"));

        mBinding.setTab(list);
    }

    void initRvConfig() {
        BaseDataBindingAdapter<Price.ConfigBean, CloudItemConfigBinding> adapter = new BaseDataBindingAdapter<>(R.layout.cloud_item_config, (holder, item) -> {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getDataBinding().getRoot().getLayoutParams();
            // Before the first layout pass getWidth() is still 0, so the measured width is used
            // instead; each item gets a fifth, e.g. 1000 px gives 200 px items.
            int width = mBinding.rvConfig.getWidth() == 0 ? mBinding.rvConfig.getMeasuredWidth() : mBinding.rvConfig.getWidth();
            params.width = width / 5;
            holder.getDataBinding().getRoot().setLayoutParams(params);
        });

        mBinding.rvConfig.setAdapter(adapter);
    }

    void initRvPrice() {
        priceAdapter = new BaseDataBindingAdapter<>(R.layout.cloud_item_price);
        mBinding.rvPrice.setAdapter(priceAdapter);

        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every flag is cleared first so exactly one bean is selected afterwards; the total is
            // then recomputed from the current quantity, e.g. quantity "2" with money "9.90" shows
            // 19.8.
            for (Price.PriceBean priceBean : priceAdapter.getData()) {
                priceBean.setSelected(false);
            }
            priceAdapter.getItem(position).setSelected(true);
            setAmount(mBinding.getNum(), priceAdapter.getItem(position).getMoney());
        });
    }

    /**
     * i is the 1-based level; the four tab texts get equal weight before the selected tab is
     * enlarged.
     */
    void setWeight(int i) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        mBinding.tv1.setLayoutParams(params);
        mBinding.tv2.setLayoutParams(params);
        mBinding.tv3.setLayoutParams(params);
        mBinding.tv4.setLayoutParams(params);
        // Only child j = i-1 gets weight 2 and the other three keep 1; for i = 2 the second tab
        // takes 2/5 of the row width and the rest 1/5 each.
        for (int j = 0; j < 4; j++) {

            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, j + 1 == i ? 2f : 1f);
            mBinding.llTab.getChildAt(j).setLayoutParams(params2);
        }
        mBinding.setLevel(i);
        // Switching level resets the quantity to 1 before new prices are fetched.
        mBinding.setNum("1");
        getData();
    }

    void getData() {
        // Empties the previous level's prices so they are not shown while the request runs; the
        // error callback does the same.
        if (mBinding.getData() != null) {
            mBinding.getData().setPrice(new ArrayList<>());
        }
        String level;
        // Level 2 maps to index 1, 3 to 2 and 4 to 3; level 1 and any other value fall back to
        // index 0.
        switch (mBinding.getLevel()) {
            case 2:
                level = mBinding.getTab().get(1).getType();
                break;
            case 3:
                level = mBinding.getTab().get(2).getType();
                break;
            case 4:
                level = mBinding.getTab().get(3).getType();
                break;
            default:
                level = mBinding.getTab().get(0).getType();
                break;
        }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("type", level);
        OkHttpClientManager.postAsyn(HttpUrl.getMode() + "Yun/phone", new OkHttpClientManager.ResultCallback<Price>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
                if (mBinding.getData() != null) {
                    mBinding.getData().setPrice(new ArrayList<>());
                }
            }

            @Override
            public void onResponse(Price price) {
                if (price.getC().getPrice() != null && price.getC().getPrice().size() > 1) {
                    price.getC().getPrice().get(0).setSelected(true);
                    setAmount(mBinding.getNum(), price.getC().getPrice().get(0).getMoney());
                } else {
                    // With no preselected price the total shows 0 until the user taps a price.
                    setAmount(mBinding.getNum(), "0");
                }

                mBinding.setData(price.getC());
            }
        }, map);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_1:
                setWeight(1);
                break;
            case R.id.tv_2:
                setWeight(2);
                break;
            case R.id.tv_3:
                setWeight(3);
                break;
            case R.id.tv_4:
                setWeight(4);
                break;
            case R.id.iv_add:
                // The quantity is kept as a string in the binding and parsed each time; the new
                // total uses the currently selected unit price.
                int adda = Integer.parseInt(mBinding.getNum()) + 1;
                mBinding.setNum(String.valueOf(adda));
                setAmount(mBinding.getNum(), getPrice());
                break;
            case R.id.iv_subtract:
                int subtracta = Integer.parseInt(mBinding.getNum());
                // The quantity never goes below 1.
                if (subtracta == 1) {
                    return;
                }
                subtracta--;
                mBinding.setNum(String.valueOf(subtracta));
                setAmount(mBinding.getNum(), getPrice());
                break;
            case R.id.tv_buy:
                // "0" means no price is selected, or the selected price is "0", so no dialog
                // opens.
                if ("0".equals(getPrice())) {
                    return;
                }
                // The dialog gets the displayed total and the stored MyApplication.cash; each of
                // its three callbacks calls pay with its own type code and the cash amount it
                // reports.
                PayDialog payDialog = new PayDialog(this, 1)
                        .setPrice(mBinding.tvAmount.getText().toString())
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
                        });
                payDialog.show();
                break;
        }
    }

    /**
     * Returns the first selected bean's money string, or "0" when none is selected.
     */
    String getPrice() {
        for (Price.PriceBean priceBean : priceAdapter.getData()) {
            if (priceBean.isSelected()) {
                return priceBean.getMoney();
            }
        }
        return "0";
    }

    /**
     * Total = unit price × quantity as an exact decimal. For example, "3.30" with "3" shows 9.9.
     */
    public void setAmount(String nums, String money) {
        int n = Integer.parseInt(nums);
        BigDecimal price = new BigDecimal(money);
        // stripTrailingZeros with toPlainString keeps whole totals readable: "5.00" × 2 strips to
        // 1E+1, which toPlainString prints as 10.
        mBinding.tvAmount.setText(price.multiply(BigDecimal.valueOf(n)).stripTrailingZeros().toPlainString());
    }

    /**
     * Builds the pay_cash order from the selected price bean, the quantity and the cash part;
     * reached only from the dialog, after tv_buy has checked that a price is selected.
     */
    void pay(String type, double cash) {
        Price.PriceBean bean = null;
        for (Price.PriceBean priceBean : priceAdapter.getData()) {
            if (priceBean.isSelected()) {
                bean = priceBean;
                break;
            }
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("type", type);
        map.put("id", bean.getId());
        map.put("num", mBinding.getNum());
        map.put("cardtype", bean.getCardtype());//类型
        map.put("yuntype", "1");
        map.put("orderId", "");
        map.put("username", MyApplication.username);
        map.put("cash", cash);
        // amount is the remaining payment as a double: money "3.30", quantity 2 and cash 1.0 give
        // about 5.6.
        double num = Double.valueOf(bean.getMoney()) * Integer.valueOf(mBinding.getNum());
        map.put("amount", num - cash);
        OkHttpClientManager.postEncrypt(HttpUrl.getMode() + "Yun/pay_cash", map, new OkHttpClientManager.ResultCallback<ABCResult>() {

            @Override
            public void onResponse(ABCResult result) {
                // Code "1" carries a URL in C, opened in WebPayActivity; "11" means the order is
                // complete, so a sticky EventBean is posted and the screen closes; any other code
                // shows the message in B.
                if ("1".equals(result.getA())) {
                    Intent intent = new Intent(mContext, WebPayActivity.class);
                    intent.putExtra("url", result.getC());
                    startActivity(intent);
                } else if ("11".equals(result.getA())) {
                    Toast.makeText(context, result.getB(), Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new EventBean(EventType.购买云手机));
                    finish();
                } else {
                    Toast.makeText(context, result.getB(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(context, "支付失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Maps a 1-based config type to a drawable from the cloud_ic_device_config array: type 1 reads
     * index 0, and an index with no resource yields 0. recycle frees the TypedArray after the
     * lookup.
     */
    @BindingAdapter({"configType"})
    public static void configType(ImageView imageView, int i) {
        TypedArray typedArray = imageView.getContext().getResources().obtainTypedArray(R.array.cloud_ic_device_config);
        imageView.setImageResource(typedArray.getResourceId(i - 1, 0));
        typedArray.recycle();
    }
}

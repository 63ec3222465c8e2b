/*
 * Builds a purchase or renewal payment sheet that shows a price, lets the user toggle a balance
 * deduction, and reports the chosen payment route. setPrice and setCash store the two amounts as
 * doubles. The deduction toggle then rewrites the deduction and payable labels and swaps between
 * the Alipay/WeChat row and a zero-payment row. Each payment click dismisses, parses the deduction
 * back out of the tv_cash label and passes it to the OnListener, so that label is the record of
 * the applied deduction. Call setPrice and setCash before the toggle is used, since both amounts
 * default to zero.
 */
package com.elnonia.aiqu.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDialogFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PayDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder>
        implements View.OnClickListener {

    private OnListener mListener;
    /**
     * The root locale keeps the decimal separator a dot, so formatted amounts can be parsed back
     * by Double.valueOf.
     */
    private DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
    private double originalPrice;
    private double cash;
    private ImageView ivSwitchCash;
    private LinearLayout ll_pay;
    private RelativeLayout rl_pay0;

    public PayDialog(FragmentActivity activity, int type) {
        super(activity);

        setContentView(R.layout.dialog_pay);

        findViewById(R.id.btn_alipay).setOnClickListener(this);
        findViewById(R.id.btn_wechat).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        ivSwitchCash = findViewById(R.id.iv_switch_cash);
        ivSwitchCash.setOnClickListener(this);
        ll_pay = findViewById(R.id.ll_pay);
        rl_pay0 = findViewById(R.id.rl_pay0);
        rl_pay0.setOnClickListener(this);


        //购买1   续费 2
        if(type == 1)
            setText(R.id.tv_title, "购买云手机");
        else
            setText(R.id.tv_title, "续费云手机");
    }

    public PayDialog setListener(OnListener listener) {
        mListener = listener;
        return this;
    }

    public PayDialog setName(String name, String const_man, String time) {
        return this;
    }

    public PayDialog setPrice(String price) {
        // Throws NumberFormatException for text that is not a number, and the raw string, not a
        // reformatted value, is what gets displayed.
        originalPrice = Double.valueOf(price);
        setText(R.id.tv_price, "\u00a5" + price);
        setText(R.id.tv_real_price, price + "");
        return this;
    }

    public PayDialog setCash(String price) {
        cash = Double.valueOf(price);
        // A zero or negative balance leaves the deduction label as the layout defines it.
        if(Double.valueOf(price)>0){
            setText(R.id.tv_deduction_flag, "使用余额抵扣(" + price+")");
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_alipay:
                dismiss();
                if (mListener != null) {
                    // Drops the first two characters, the minus and the currency sign, so a label
                    // of minus, currency sign and 12.5 yields 12.5.
                    String cash_s = ((TextView)findViewById(R.id.tv_cash)).getText().toString().trim().substring(2);
                    double d = Double.valueOf(cash_s);
                    mListener.onAlipay(d);
                }
                break;
            case R.id.btn_wechat:
                dismiss();
                if (mListener != null) {
                    String cash_s = ((TextView)findViewById(R.id.tv_cash)).getText().toString().trim().substring(2);
                    double d = Double.valueOf(cash_s);
                    mListener.onWechat(d);
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_switch_cash:
                ivSwitchCash.setSelected(!ivSwitchCash.isSelected());
                TextView tvCash = findViewById(R.id.tv_cash);
                if (ivSwitchCash.isSelected()) {
                    // The balance covers the whole price. For example, price 10 and balance 15
                    // show a deduction of 10.0, a payable of 0.00 and only the zero-payment row.
                    if (originalPrice <= cash) {
                        tvCash.setText("-\uffe5" + originalPrice);

                        setText(R.id.tv_real_price, "0.00");
                        ll_pay.setVisibility(View.GONE);
                        rl_pay0.setVisibility(View.VISIBLE);
                    } else {
                        // Partial deduction: price 30 and balance 12.5 show a deduction of 12.5
                        // and a payable of 17.50. The format-then-parse step rounds the balance to
                        // two decimals before it is printed.
                        tvCash.setText("-\uffe5" + Double.valueOf(df.format(cash)));
                        setText(R.id.tv_real_price, (df.format(originalPrice - cash)) + "");
                        ll_pay.setVisibility(View.VISIBLE);
                        rl_pay0.setVisibility(View.GONE);
                    }
                } else {
                    // Switched off, the label reads zero, so a later payment click passes 0.0 to
                    // the listener.
                    tvCash.setText("-\uffe50.0");
                    setText(R.id.tv_real_price, originalPrice + "");
                    ll_pay.setVisibility(View.VISIBLE);
                    rl_pay0.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_pay0:
                dismiss();
                if (mListener != null) {
                    String cash_s = ((TextView)findViewById(R.id.tv_cash)).getText().toString().trim().substring(2);
                    double d = Double.valueOf(cash_s);
                    mListener.onPay0(d);
                }

                break;
        }
    }

    public interface OnListener {
        void onAlipay(double cash);

        void onWechat(double cash);
        void onPay0(double cash);
    }
}

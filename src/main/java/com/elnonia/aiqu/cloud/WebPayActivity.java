package com.elnonia.aiqu.cloud;

import android.text.TextUtils;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDataBindingActivity;
import com.elnonia.aiqu.databinding.CloudActivityWebPayBinding;

/**
 * Shows the page of the "url" extra (a payment page or an agreement) in a WebView; the "title"
 * extra, when given, replaces the bar's title.
 */
public class WebPayActivity extends BaseDataBindingActivity<CloudActivityWebPayBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.cloud_activity_web_pay;
    }

    @Override
    protected void init() {
        mBinding.navigation.setFinish(this);
        String title = getIntent().getStringExtra("title");
        // An absent or empty title keeps the layout's own title.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) mBinding.navigation.findViewById(R.id.navigation_title)).setText(title);
        }
        // JavaScript is on, so pages that need scripts work.
        mBinding.web.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page rather than in an outside browser.
        mBinding.web.setWebViewClient(new WebViewClient());
        // The url extra must be given. Whatever it holds is loaded.
        mBinding.web.loadUrl(getIntent().getStringExtra("url"));
    }
}

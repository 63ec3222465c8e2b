/*
 * Static binding helpers that push values into Android views, with no state shared between calls;
 * each method works only on the views and values passed to it. The image overloads build a Glide
 * request with an optional fallback drawable and a circle or rounded-corner shape. Other helpers
 * map numeric or letter codes to image resources and visibility, paint linear gradients onto a
 * TextView's text, fill LinearLayouts with child views, and hand lists to a RecyclerView adapter.
 * setDownloadText turns an OkDownload Progress into a button label and may remove a finished task.
 */
package com.elnonia.aiqu.util;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.elnonia.aiqu.R;
import com.elnonia.aiqu.domain.ApkModel;
import com.elnonia.aiqu.view.RecyclerViewScrollBar;

import java.util.List;

public class DataBindingHelper {

    /**
     * The fallback drawable serves as both placeholder and error image, so it shows while loading
     * and stays if the load fails. The radius is in dp and goes through Util.dpToPx with the
     * view's context before reaching RoundedCorners, which takes pixels. With isCircle false and a
     * radius of 0 or less, no shape transform is applied.
     */
    public static void setImg(ImageView imageView, String url, Drawable defaultImages, int radius, boolean isCircle) {

        RequestOptions mRequestOptions = new RequestOptions();

        if (defaultImages != null) {
            mRequestOptions = mRequestOptions.error(defaultImages).placeholder(defaultImages);
        }

        // Circle crop takes precedence, so a positive radius is ignored whenever isCircle is true.
        if (isCircle) {
            mRequestOptions = mRequestOptions.circleCrop();
        } else if (radius > 0) {
            mRequestOptions = mRequestOptions.transform(new RoundedCorners(Util.dpToPx(imageView.getContext(), radius)));
        }

        Glide.with(imageView.getContext())
                .load(url)
                .apply(mRequestOptions)
                .into(imageView);
    }

    /**
     * Same option rules as the String overload, but the source is a resource id.
     */
    public static void setImg(ImageView imageView, int resId, Drawable defaultImages, int radius, boolean isCircle) {

        RequestOptions mRequestOptions = new RequestOptions();

        if (defaultImages != null) {
            mRequestOptions = mRequestOptions.error(defaultImages).placeholder(defaultImages);
        }

        if (isCircle) {
            mRequestOptions = mRequestOptions.circleCrop();
        } else if (radius > 0) {
            mRequestOptions = mRequestOptions.transform(new RoundedCorners(Util.dpToPx(imageView.getContext(), radius)));
        }

        Glide.with(imageView.getContext())
                .load(resId)
                .apply(mRequestOptions)
                .into(imageView);
    }

    /**
     * Same option rules, loading an in-memory Drawable through Glide so the shape transforms still
     * apply.
     */
    public static void setImg(ImageView imageView, Drawable drawable, Drawable defaultImages, int radius, boolean isCircle) {

        RequestOptions mRequestOptions = new RequestOptions();

        if (defaultImages != null) {
            mRequestOptions = mRequestOptions.error(defaultImages).placeholder(defaultImages);
        }

        if (isCircle) {
            mRequestOptions = mRequestOptions.circleCrop();
        } else if (radius > 0) {
            mRequestOptions = mRequestOptions.transform(new RoundedCorners(Util.dpToPx(imageView.getContext(), radius)));
        }

        Glide.with(imageView.getContext())
                .load(drawable)
                .apply(mRequestOptions)
                .into(imageView);
    }

    /**
     * Same option rules, loading from a Uri.
     */
    public static void setImg(ImageView imageView, Uri uri, Drawable defaultImages, int radius, boolean isCircle) {

        RequestOptions mRequestOptions = new RequestOptions();

        if (defaultImages != null) {
            mRequestOptions = mRequestOptions.error(defaultImages).placeholder(defaultImages);
        }

        if (isCircle) {
            mRequestOptions = mRequestOptions.circleCrop();
        } else if (radius > 0) {
            mRequestOptions = mRequestOptions.transform(new RoundedCorners(Util.dpToPx(imageView.getContext(), radius)));
        }

        Glide.with(imageView.getContext())
                .load(uri)
                .apply(mRequestOptions)
                .into(imageView);
    }

    /**
     * Images are shifted by one: level 1 maps to wan_vip_2 and level 5 to wan_vip_6, for example
     * level 3 gives wan_vip_4. With -1 the view is hidden but the default case still sets
     * wan_vip_1. Level 0 or any other unmapped value shows wan_vip_1 visibly.
     */
    public static void setVipLevel(ImageView imageView, int vipLevel) {
        imageView.setVisibility(vipLevel == -1 ? View.GONE : View.VISIBLE);
        switch (vipLevel) {
            case 1:
                imageView.setImageResource(R.mipmap.wan_vip_2);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.wan_vip_3);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.wan_vip_4);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.wan_vip_5);
                break;
            case 5:
                imageView.setImageResource(R.mipmap.wan_vip_6);
                break;
            default:
                imageView.setImageResource(R.mipmap.wan_vip_1);
                break;
        }
    }

    /**
     * Only the four letters S, V, M and G set an image. Any other value leaves the current image
     * and visibility as they were.
     */
    public static void setVipLevel(ImageView imageView, String vipLevel) {
        switch (vipLevel) {
            case "S":
                imageView.setImageResource(R.mipmap.id_ic_svip_s);
                break;
            case "V":
                imageView.setImageResource(R.mipmap.id_ic_svip_v);
                break;
            case "M":
                imageView.setImageResource(R.mipmap.id_ic_svip_m);
                break;
            case "G":
                imageView.setImageResource(R.mipmap.id_ic_svip_g);
                break;
            default:
                break;
        }
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * The start and end points come from angle buckets and use the measured size, so this must run
     * after the view is measured; before that, width and height are 0. For example, angle 60 falls
     * in 45..89 and runs from (0,0) to (width,height). Angles 0..44 run left to right, and
     * 180..224 run from the right edge to (0,0). Color.parseColor throws IllegalArgumentException
     * for strings it cannot parse.
     */
    public static void setGradient(TextView textView, String gradientStartColor,
                                   String gradientEndColor, int startAngle){
        LinearGradient linearGradient = null;
        float startX = 0;
        float startY = 0;
        float endX = 0;
        float endY = 0;
        if (startAngle >= 0 && startAngle < 45) {
            endX = (float) textView.getMeasuredWidth();
        } else if (startAngle >= 45 && startAngle < 90) {
            endX = (float) textView.getMeasuredWidth();
            endY = (float) textView.getMeasuredHeight();
        } else if (startAngle >= 180 &&
                startAngle < 225) {
            startX = (float) textView.getMeasuredWidth();
        }
        linearGradient =  new LinearGradient(startX
                , startY, endX, endY, Color.parseColor(gradientStartColor),
                Color.parseColor(gradientEndColor),
                Shader.TileMode.CLAMP);

        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }

    /**
     * gradientStartColor is never read. The colors are always the fixed pair below, whatever
     * string is passed.
     */
    public static void setGradient(TextView textView, String gradientStartColor,
                                   int startAngle){
        float startX = 0;
        float startY = 0;
        float endX = 0;
        float endY = 0;

        // Only the eight multiples of 45 have their own direction; any other angle falls through
        // to default, which matches 0, running left to right.
        switch (startAngle) {
            case 0://从左到右
                startX = 0;
                startY = 0;
                endX = textView.getMeasuredWidth();
                endY = 0;
                break;
            case 45:
                startX = 0;
                startY = 0;
                endX = textView.getMeasuredWidth();
                endY = textView.getMeasuredHeight();
                break;
            case 90: //从上到下
                startX = 0;
                startY = 0;
                endX = 0;
                endY = textView.getMeasuredHeight();
                break;
            case 135:
                startX = textView.getMeasuredWidth();
                startY = 0;
                endX = 0;
                endY = textView.getMeasuredHeight();
                break;
            case 180: //从右到左
                startX = textView.getMeasuredWidth();
                startY = 0;
                endX = 0;
                endY = 0;
                break;
            case 225:
                startX = textView.getMeasuredWidth();
                startY = textView.getMeasuredHeight();
                endX = 0;
                endY = 0;
                break;
            case 270: //从下到上
                startX = 0;
                startY = textView.getMeasuredHeight();
                endX = 0;
                endY = 0;
                break;
            case 315:
                startX = 0;
                startY = textView.getMeasuredHeight();
                endX = textView.getMeasuredWidth();
                endY = 0;
                break;
            default:
                endX = textView.getMeasuredWidth();
                break;
        }
        // Passing null positions spreads the two colors evenly along the line, and CLAMP repeats
        // the end colors beyond the end points.
        int[] colors = new int[]{0xFF000000, 0xFFFFFF00};
        LinearGradient linearGradient = new LinearGradient(startX, startY, endX, endY, colors, null, Shader.TileMode.CLAMP);

        // The shader is set on the text paint rather than as a text color, so invalidate is needed
        // to redraw. The shader stays on the paint until another one replaces it.
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }

    /**
     * The layout is cleared first, so rebinding replaces the words rather than appending to them.
     * A null or empty list leaves the layout empty. Each word is passed with its index i to
     * Util.addBenefitWord.
     */
    public static void setBenefit(LinearLayout mLayout, List<String> data) {
        mLayout.removeAllViews();
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            Util.addBenefitWord(mLayout.getContext(), i, data.get(i), mLayout);
        }
    }

    /**
     * A null list returns without touching the layout. Each URL adds a full-width ImageView with
     * 10dp top, left and right margins. With WRAP_CONTENT height and adjustViewBounds, the height
     * can follow the image's aspect ratio.
     */
    public static void setDealImages(LinearLayout mLayout, List<String> data) {
        if (data == null) {
            return;
        }
        for (String url : data) {
            ImageView imageView = new ImageView(mLayout.getContext());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.topMargin = Util.dpToPx(mLayout.getContext(), 10f);
            lp.leftMargin = Util.dpToPx(mLayout.getContext(), 10f);
            lp.rightMargin = Util.dpToPx(mLayout.getContext(), 10f);
            imageView.setLayoutParams(lp);
            imageView.setAdjustViewBounds(true);
            Glide.with(mLayout.getContext()).load(url).into(imageView);
            mLayout.addView(imageView);
        }
    }

    /**
     * The adapter is cast to BaseQuickAdapter, so any other adapter type throws
     * ClassCastException. If no adapter is set, the data is dropped. setNewInstance replaces the
     * adapter's whole list.
     */
    public static void setRvData(RecyclerView rv, List data) {
        BaseQuickAdapter adapter = ((BaseQuickAdapter)rv.getAdapter());
        if (adapter != null) {
            adapter.setNewInstance(data);
        }
    }

    /**
     * isInstall overrides any progress state. A null progress, or a status not listed below, keeps
     * the default "下载" label.
     */
    public static void setDownloadText(TextView tv, Progress progress, boolean isInstall) {
        String btnText = "下载";
        if (isInstall) {
            btnText = "开始游戏";
        } else {
            if (progress != null) {
                ApkModel apk = (ApkModel) progress.extra1;
                switch (progress.status) {
                    case Progress.NONE:
                        btnText = "继续下载";
                        break;
                    case Progress.PAUSE:
                        btnText = "继续下载";
                        break;
                    case Progress.ERROR:
                        btnText = "继续下载";
                        break;
                    case Progress.LOADING:
                        // fraction runs from 0 to 1, is scaled to a percentage and formatted with
                        // two decimals, and %% prints a literal percent sign. For example, 0.4567
                        // gives "已下载45.67%".
                        btnText = String.format("已下载%.2f%%", progress.fraction * 100);
                        break;
                    case Progress.WAITING:
                        btnText = "等待";
                        break;
                    case Progress.FINISH:
                        // extra1 is cast to ApkModel, so the progress must carry one. If its
                        // packagename is installed, the label becomes "打开". Otherwise, if the file
                        // at filePath exists, it becomes "安装".
                        boolean isAPPInstalled = APPUtil.isAPPInstalled(tv.getContext(), apk.packagename);
                        if (isAPPInstalled) {
                            btnText = "打开";
                        } else {
                            isAPPInstalled = APPUtil.isApkFileExist(progress.filePath);
                            if (isAPPInstalled) {
                                btnText = "安装";
                            } else {//重新更新
                                // Neither the app nor the file was found, so the task keyed by
                                // apk.id is removed and the label stays "下载", offering a fresh
                                // download.
                                OkDownload.getInstance().removeTask(apk.id);
                            }
                        }
                        break;
                }
            }
        }
        tv.setText(btnText);
    }

    public static void attachToRv(RecyclerViewScrollBar rvsb, RecyclerView rv){
        rvsb.attachRecyclerView(rv);
    }

    /**
     * When clip is true, drawing is clipped to the view's outline, for example the shape of a
     * rounded background.
     */
    public static void cli(View view, boolean clip){
        view.setClipToOutline(clip);
    }

    /**
     * Glide.with(iv) ties the request to the view's lifecycle. The byte array is decoded as an
     * image, and the same placeholder drawable shows while loading and on failure.
     */
    public static void bytePic(ImageView iv, byte[] picture) {
        Glide.with(iv)
                .load(picture)
                .placeholder(R.drawable.cloud_bg_placeholder)
                .error(R.drawable.cloud_bg_placeholder).into(iv);
    }

    /**
     * Only codes 5, 7, 11, 12 and -2 show an overlay image; every other code hides the view, which
     * also clears a previously shown overlay.
     */
    public static void setPhoneStatus(ImageView iv, int status) {
        switch (status) {
            case 5:
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.mipmap.bg_restart);
                break;
            case 7://重置中
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.mipmap.bg_reset);
                break;
            case 11:
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.mipmap.bg_restore);
                break;
            case 12://离线错误
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.mipmap.bg_error);
                break;
            case -2://维护中
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.mipmap.bg_maintain);
                break;
            default:
                iv.setVisibility(View.GONE);
                break;
        }
    }

}

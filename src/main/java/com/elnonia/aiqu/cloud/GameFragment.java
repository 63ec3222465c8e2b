/*
 * Pages the game catalogue from Gameindex/alltypegame into a list with pull-to-refresh and
 * load-more, and fetches an install package for a chosen game. The `page` field holds the next
 * page to request: refresh resets it to 1 and each successful response increments it. Tapping
 * install marks the row "分包中" and requests a package key. On success it opens DeviceExtraActivity
 * with type 2 and an UploadApkInfo built from the game.
 */
package com.elnonia.aiqu.cloud;

import android.content.Intent;
import android.text.TextUtils;

import com.zalrezo.ddy.thirdlib.lib_hwobs.UploadApkInfo;
import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDataBindingAdapter;
import com.elnonia.aiqu.base.BaseDataBindingFragment;
import com.elnonia.aiqu.databinding.CloudFragmentGameBinding;
import com.elnonia.aiqu.databinding.CloudItemGameBinding;
import com.elnonia.aiqu.domain.ABResult;
import com.elnonia.aiqu.network.HttpUrl;
import com.elnonia.aiqu.network.OkHttpClientManager;
import com.elnonia.aiqu.util.APPUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public class GameFragment extends BaseDataBindingFragment<CloudFragmentGameBinding, UploadActivity> {
    /**
     * Next page number to request; starts at 1 and is only advanced by a successful response.
     */
    int page = 1;
    BaseDataBindingAdapter<CloudGameResult.ListsBean, CloudItemGameBinding> gameAdapter;

    @Override
    protected void init() {
        mBinding.srl.setOnRefreshListener(() -> {
            page = 1;
            // Clears the visible list before the first page is refetched.
            gameAdapter.setNewInstance(new ArrayList<>());
            getData();
        });
        gameAdapter = new BaseDataBindingAdapter<>(R.layout.cloud_item_game);
        mBinding.rv.setAdapter(gameAdapter);
        gameAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getData);
        gameAdapter.addChildClickViewIds(R.id.tv_install);//设置点击事件
        gameAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Acts only when the row's extra text is "上传" or empty, so taps are ignored while a
            // request for that row is "分包中".
            if ("上传".equals(gameAdapter.getItem(position).getExtraText()) || TextUtils.isEmpty(gameAdapter.getItem(position).getExtraText()))
                getDownloadUrl(position);
        });
        getData();
    }

    void getData() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("pagecode", String.valueOf(page));
        map.put("type", "android");
        map.put("cpsname", APPUtil.getAgentId(getAttachActivity()));
        OkHttpClientManager.postAsyn(HttpUrl.getMode() + "Gameindex/alltypegame", new OkHttpClientManager.ResultCallback<CloudGameResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // Stops the refresh spinner and marks load-more failed; page is unchanged, so a
                // retry requests the same page.
                mBinding.srl.setRefreshing(false);
                gameAdapter.getLoadMoreModule().loadMoreFail();
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(CloudGameResult response) {
                mBinding.srl.setRefreshing(false);
                // Page 1 replaces the list and later pages append. For example, the first call
                // loads page 1 and sets page to 2, so the next load-more appends page 2.
                if (page == 1) gameAdapter.setNewInstance(response.getLists());
                else gameAdapter.addData(response.getLists());
                page++;
                // When the server's now_page reaches total_page (for example 3 of 3), load-more
                // ends; otherwise it stays ready for the next page.
                if (response.getNow_page() >= response.getTotal_page())
                    gameAdapter.getLoadMoreModule().loadMoreEnd();
                else
                    gameAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }, map);
    }

    void getDownloadUrl(final int position) {
        gameAdapter.getItem(position).setExtraText("分包中");
        // Built before the request and filled with the package name and icon; the callback adds
        // the object key from B on success.
        UploadApkInfo info = new UploadApkInfo();
        info.setPackageName(gameAdapter.getItem(position).getApkname());
        info.setIconUrl(gameAdapter.getItem(position).getPic1());
        Map<String, String> map = new LinkedHashMap<>();
        map.put("game", gameAdapter.getItem(position).getId());
        map.put("cpsuser", APPUtil.getAgentId(getAttachActivity()));
        // Sends the game id and the agent id, and expects A "1" with the package key in B.
        OkHttpClientManager.postAsyn("https://qudao.example/two/game.html", new OkHttpClientManager.ResultCallback<ABResult>() {
            @Override
            public void onError(Request request, Exception e) {
                toast("分包失败，请稍后再试");
                log(e.getLocalizedMessage());
                gameAdapter.getItem(position).setExtraText("上传");
            }

            @Override
            public void onResponse(ABResult response) {
                // The row goes back to "上传" before the result is checked, so it can be tapped
                // again whether or not the request succeeded.
                gameAdapter.getItem(position).setExtraText("上传");
                if ("1".equals(response.getA())) {
                    toast("获取安装包成功");
                    info.setObjectKey(response.getB());
                    Intent intent = new Intent(getAttachActivity(), DeviceExtraActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("data", info);
                    startActivity(intent);
                } else {
                    toast("获取安装包失败");
                }
            }
        }, map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cloud_fragment_game;
    }
}

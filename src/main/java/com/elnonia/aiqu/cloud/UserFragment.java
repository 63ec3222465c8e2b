/*
 * Account tab inside ListActivity that shows the current user and opens account-related screens.
 * The settings screen is launched through an activity result launcher registered in onCreate. When
 * it returns result code 78651, which SettingActivity sets on logout, the fragment opens
 * LoginActivity with the cloud flag and finishes the host. onResume binds the user from the host
 * activity again each time and shows the username as the mobile when no mobile is set.
 */
package com.elnonia.aiqu.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDataBindingFragment;
import com.elnonia.aiqu.databinding.CloudFragmentUserBinding;
import com.elnonia.aiqu.dialog.MainJumpDialog;
import com.elnonia.aiqu.dialog.WaitDialog;

public class UserFragment extends BaseDataBindingFragment<CloudFragmentUserBinding, ListActivity> implements View.OnClickListener {
    ActivityResultLauncher<Intent> launcher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, because the activity result API requires registration before the
        // fragment is started.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 78651) {
                Intent intent = new Intent(getAttachActivity(), LoginActivity.class);
                intent.putExtra("cloud", true);
                startActivity(intent);
                getAttachActivity().finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cloud_fragment_user;
    }

    @Override
    protected void init() {
        mBinding.setOnClick(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserResult.CBean user = getAttachActivity().getUserInfo();
        if(TextUtils.isEmpty(user.getMobile())) {
            user.setMobile(user.getUsername());
        }
        mBinding.setUser(user);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_setting:
                // Launched through the launcher rather than startActivity, so the logout result
                // comes back to this fragment.
                launcher.launch(new Intent(getAttachActivity(), SettingActivity.class));
                break;
            case R.id.tv_record:
                startActivity(new Intent(getAttachActivity(), OrderListActivity.class));
                break;
            case R.id.rl_cash:
                WaitDialog dialog = new WaitDialog(mContext);
                dialog.show();
                dialog.setCancelable(true);//是否可以按"返回键"消失
                dialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.tv_devices:
                startActivity(new Intent(getAttachActivity(), MyDeviceActivity.class));
                break;
            case R.id.tv_qq:
                new MainJumpDialog(getAttachActivity(),null).show();
                break;
        }
    }
}

/*
 * Menu screen with two entries that open DoctorCtActivity and OAOnLineWordActivity. loadData hides
 * the first entry when the Type value saved in SPUtil is 0 or 3.
 */
package com.hospital.orthopedics.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.utils.SPUtil;

public class PalmActivity extends BaseActivity {
    @BindView(R.id.tv_ct)
    TextView tvCt;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.palm_activity);
        setTitle("掌上乾坤");
    }

    @Override
    protected void loadData() {
        // A missing Type reads as 0, so the tv_ct entry is also hidden when nothing has been
        // saved.
        int type = SPUtil.getInt("Type", 0);
        if (type == 0 || type == 3) {
            tvCt.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.tv_ct, R.id.tv_oa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ct:
                startActivity(new Intent(this, DoctorCtActivity.class));
                break;
            case R.id.tv_oa:
                startActivity(new Intent(this, OAOnLineWordActivity.class));
                break;
        }
    }
}

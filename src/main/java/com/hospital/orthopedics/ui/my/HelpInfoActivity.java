/*
 * Displays one help entry's question and answer, read from the HelpListBean that HelpActivity puts
 * in the launching intent under heandLinesBeans.
 */
package com.hospital.orthopedics.ui.my;

import android.widget.TextView;

import butterknife.BindView;

import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.HelpListBean;

public class HelpInfoActivity extends BaseActivity {
    @BindView(R.id.tv_help_info)
    TextView tvHelpInfo;
    @BindView(R.id.tv_help_Answer)
    TextView tvHelpAnswer;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.help_info_activity);
        setTitle("帮助中心");
    }

    @Override
    protected void loadData() {
        // Without that extra the cast yields null and the getAnswer call below throws.
        HelpListBean helpListBean = (HelpListBean) getIntent().getSerializableExtra("heandLinesBeans");
        tvHelpAnswer.setText(helpListBean.getAnswer());
        tvHelpInfo.setText(helpListBean.getQuestion());
    }

}

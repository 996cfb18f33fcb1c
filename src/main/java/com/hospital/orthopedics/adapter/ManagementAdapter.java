/*
 * Binds family-member records to the rows of a management list and lets the user delete a member
 * or open one. Each row shows the name, age, ID card and phone, a sex icon chosen by the familySex
 * code, and a relation label and photo chosen by the relation text. An empty relation marks the
 * account holder's own record. The delete button posts the record's Id to the server and, on
 * success, removes the item from the adapter's data and animates the removal. Row taps go to the
 * hosting ManagementActivity, so the constructor's cast makes any other context throw
 * ClassCastException.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.bean.BaseBean;
import com.hospital.orthopedics.bean.FramilyListBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.ui.my.ManagementActivity;
import com.hospital.orthopedics.utils.UItils;

import java.util.HashMap;
import java.util.Map;

public class ManagementAdapter extends CommonRecyclerAdapter<FramilyListBean> {

    /**
     * Host activity, used as the context of the delete request and as the receiver of row taps.
     */
    private ManagementActivity managementActivity;

    public ManagementAdapter(Context context) {
        super(context, R.layout.item_list_management);
        managementActivity = (ManagementActivity) context;
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, FramilyListBean item, int position) {
        helper.setText(R.id.tv_name, item.getFamilyName());
        // Concatenating with an empty string turns the numeric age into a String for setText.
        helper.setText(R.id.tv_age, item.getFamilyAge() + "");
        // The ID card value is cast to String, so a value of any other runtime type throws
        // ClassCastException here.
        helper.setText(R.id.tv_code, (String) item.getFamilyIdCard());
        // Sex code 0 picks the first icon, and every other value picks the second.
        if (item.getFamilySex() == 0) {
            helper.setImageResource(R.id.iv_sex, R.mipmap.nansheng);
        } else {
            helper.setImageResource(R.id.iv_sex, R.mipmap.nvsheng);
        }
        // A null or empty relation means this is the user's own record, labelled "我". The delete
        // handler below refuses to delete it.
        if (TextUtils.isEmpty(item.getRelation())) {
            helper.setText(R.id.tv_framily, "我");
            helper.setImageResource(R.id.cv_photo, R.mipmap.baba);
        } else {
            helper.setText(R.id.tv_framily, item.getRelation());
            // Relation strings must match exactly. Several relations share the same photo.
            if (item.getRelation().equals("儿子")) {
                helper.setImageResource(R.id.cv_photo, R.mipmap.nanhai);
            } else if (item.getRelation().equals("配偶")) {
                helper.setImageResource(R.id.cv_photo, R.mipmap.mama_1);
            } else if (item.getRelation().equals("母亲")) {
                helper.setImageResource(R.id.cv_photo, R.mipmap.mama);
            } else if (item.getRelation().equals("女儿")) {
                helper.setImageResource(R.id.cv_photo, R.mipmap.nvhai);
            } else if (item.getRelation().equals("兄弟")) {
                helper.setImageResource(R.id.cv_photo, R.mipmap.shushu);
            } else if (item.getRelation().equals("姐妹")) {
                helper.setImageResource(R.id.cv_photo, R.mipmap.nvsheng2);
            } else if (item.getRelation().equals("朋友")) {
                helper.setImageResource(R.id.cv_photo, R.mipmap.baba);
            } else if (item.getRelation().equals("亲属")) {
                helper.setImageResource(R.id.cv_photo, R.mipmap.baba);
            } else if (item.getRelation().equals("其他")) {
                helper.setImageResource(R.id.cv_photo, R.mipmap.baba);
            } else if (item.getRelation().equals("父亲")) {
                helper.setImageResource(R.id.cv_photo, R.mipmap.yeye);
            }
        }

        helper.setText(R.id.tv_phone, item.getFamilyMobile());

        // Deleting the account holder's own record is refused locally with a toast, before any
        // request is sent.
        helper.getView(R.id.btnDelete).setOnClickListener(v -> {
            if (TextUtils.isEmpty(item.getRelation())){
                UItils.showToastSafe("本人信息不能被删除");
                return;
            }
            // The server identifies the record to delete by its Id alone.
            Map<String, Object> params = new HashMap<>();
            params.put("Id", item.getId());
            HttpClient.post(managementActivity, "https://app.hospital.example:5202/Api/api/user/DelFamilyLInfo", params, new CallBack<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    UItils.showToastSafe("删除成功");
                    // 按删掉的这一项找位置：先删的一项已移走时，绑定时的 position 已不是它
                    int index = getData().indexOf(item);
                    getData().remove(index);
                    notifyItemRemoved(index);
                    // Rows after the removed one move up by one, so their bound positions are
                    // refreshed. For example, removing index 2 of 5 leaves 4 items and rebinds
                    // indices 2 to 3. When the last row is removed, index equals the new size and
                    // there is nothing after it to refresh.
                    if (index != getData().size()) {
                        notifyItemRangeChanged(index, getData().size() - index);
                    }
                }
            });

        });

        helper.getView(R.id.rl_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This passes the position captured at bind time. The range refresh after a delete
                // rebinds later rows, so this position stays in step with the data.
                managementActivity.onFamilyClick(position);
            }
        });

    }
}

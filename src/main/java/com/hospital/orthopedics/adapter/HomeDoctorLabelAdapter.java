/*
 * Shows label strings, one text per row.
 */
package com.hospital.orthopedics.adapter;

import android.content.Context;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hospital.orthopedics.R;

public class HomeDoctorLabelAdapter extends CommonRecyclerAdapter<String> {
    public HomeDoctorLabelAdapter(Context context) {
        super(context,R.layout.item_list_home_table_list);
    }

    @Override
    public int getItemCount() {
        // Caps the shown labels at six: with 9 items six rows appear, with 4 items all four
        // appear.
        if (getData().size() >= 6){
            return 6;
        }
        return super.getItemCount();
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, String item, int position) {
        helper.setText(R.id.tv,item);
    }
}

/*
 * Paged patient list that queries one SearchUserNameToList endpoint in three ways: pull-to-refresh
 * and load-more through getPatientList, a keyboard search through search, and a button search
 * through onViewClicked. All three share the page counter and the searchWord field, which decide
 * which page and keyword the next load-more asks for. Results replace the adapter contents when
 * page 1 is fetched and are appended for later pages. Tapping a row opens DoctorFilmActivity with
 * that row's id.
 */
package com.hospital.orthopedics.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.adapter.PatientListAdapter;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.PatientListBean;
import com.hospital.orthopedics.model.http.CallBack;
import com.hospital.orthopedics.model.http.HttpClient;
import com.hospital.orthopedics.utils.UItils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatientListActivity extends BaseActivity {


    @BindView(R.id.rl_patient)
    RecyclerView rlPatient;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_zhuhao)
    EditText etZhuhao;
    @BindView(R.id.et_menghao)
    EditText etMenghao;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.sb_look)
    SuperButton sbLook;
    @BindView(R.id.message_search)
    EditText query;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Holds the next page index for load-more. Every successful request leaves it one past the
     * page just shown, so loading page 1 leaves it at 2.
     */
    private int page = 1;
    private int pageSize = 10;
    // 键盘搜索的关键字，加载更多时接着查
    private String searchWord = "";
    private PatientListAdapter patientListAdapter;
    private List<String> list = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.patient_list_activity);
        setTitle("患者列表");
    }

    @Override
    protected void loadData() {
        list.clear();
        for (int i = 0; i < 8; i++) {
            list.add("" + i);
        }
        rlPatient.setLayoutManager(new LinearLayoutManager(this));
        rlPatient.setItemAnimator(new DefaultItemAnimator());
        patientListAdapter = new PatientListAdapter(this);
        rlPatient.setAdapter(patientListAdapter);
        // The first load runs with isRefresh true, so it requests page 1 using whatever the filter
        // fields and searchWord hold at that moment.
        getPatientList(true);
        refresh.setOnRefreshListener(refreshLayout -> {
            getPatientList(true);
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            getPatientList(false);
        });
        // The id is read from the adapter item at the clicked position and passed under the extra
        // key id.
        patientListAdapter.setOnItemClickListener((item, holder, position) -> {
            startActivity(new Intent(this, DoctorFilmActivity.class).putExtra("id", patientListAdapter.getItem(position).getId()));
        });
        query.setOnEditorActionListener((textView, i, keyEvent) -> {
                    // Only the IME search action returns true, marking it handled even when the
                    // trimmed text is empty and no request is sent. Every other action returns
                    // false, leaving it to the default handling.
                    if (i == EditorInfo.IME_ACTION_SEARCH) {
                        if (!TextUtils.isEmpty(textView.getText().toString().trim())) {
                            search(textView.getText().toString().trim());
                        }
                        return true;
                    } else return false;
                }
        );
    }

    /**
     * Stores the keyword before posting so that later load-more pages keep filtering by it. This
     * request sends only Search and the paging values, not the three filter fields. On success the
     * list is replaced and page is set to 2, because page 1 is what was just shown.
     */
    private void search(String keyword) {
        searchWord = keyword;
        Map<String, Object> param = new HashMap<>();
        param.put("Search", keyword);
        param.put("PageIndex", "1");
        param.put("PageSize", "" + pageSize);
        HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/SearchUserNameToList", param, new CallBack<List<PatientListBean>>() {
            @Override
            public void onSuccess(List<PatientListBean> result) {
                patientListAdapter.replaceAll(result, true);
                page = 2;

            }
        });
    }

    /**
     * With isRefresh true, page is reset to 1 and the result replaces the list. Otherwise the
     * current page is appended. Each request combines searchWord with the name, outpatient number
     * and hospital number fields. For example, a refresh asks for page 1 and leaves page at 2,
     * then the next load-more asks for page 2 and leaves it at 3.
     */
    private void getPatientList(final boolean isRefresh) {

        if (isRefresh) {
            page = 1;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("PageIndex", "" + page);
        param.put("PageSize", "" + pageSize);
        param.put("Search", searchWord);
        param.put("PatientName", etName.getText().toString().trim());
        param.put("OutpatientNum", etMenghao.getText().toString().trim());
        param.put("HospitalNum", etZhuhao.getText().toString().trim());
        HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/SearchUserNameToList", param, new CallBack<List<PatientListBean>>() {
            @Override
            public void onSuccess(List<PatientListBean> result) {
                if (isRefresh) {
                    refresh.finishRefresh(true);
                    patientListAdapter.replaceAll(result, true);
                } else {
                    // An empty load-more result tells the refresh layout there is no more data. A
                    // non-empty one is appended after the existing rows.
                    if (result.size() <= 0) {
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore(true);
                        patientListAdapter.addAll(result);
                    }
                }
                // Runs after every successful response in both branches, including an empty
                // load-more.
                page++;
            }
        });
    }


    @OnClick(R.id.sb_look)
    public void onViewClicked() {
        // Clearing searchWord makes later load-more pages follow the button's field filters rather
        // than an earlier keyboard keyword.
        searchWord = "";
        Map<String, Object> param = new HashMap<>();
        param.put("PageIndex", "" + 1);
        param.put("PageSize", "" + pageSize);
        param.put("PatientName", etName.getText().toString().trim());
        param.put("OutpatientNum", etMenghao.getText().toString().trim());
        param.put("HospitalNum", etZhuhao.getText().toString().trim());
        HttpClient.post(this, "https://app.hospital.example:5202/Api/api/user/SearchUserNameToList", param, new CallBack<List<PatientListBean>>() {
            @Override
            public void onSuccess(List<PatientListBean> result) {
                // Both branches replace the list, so an empty result clears the rows on screen.
                // The empty case also shows a toast.
                if (result.size() > 0) {
                    patientListAdapter.replaceAll(result, true);
                } else {
                    UItils.showToastSafe("无此患者");
                    patientListAdapter.replaceAll(result, true);
                }
                // Page 1 was just shown, so the next load-more asks for page 2.
                page = 2;
            }
        });
    }
}

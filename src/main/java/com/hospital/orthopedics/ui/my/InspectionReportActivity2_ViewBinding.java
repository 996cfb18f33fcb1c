/*
 * Connects an InspectionReportActivity2 to its layout. The constructor finds each required view by
 * id and stores it in the matching field of the activity, and unbind later nulls those same fields
 * so the activity no longer holds the views. The binding keeps the activity in target between the
 * two steps, and unbind can succeed only once per binding.
 */
package com.hospital.orthopedics.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hospital.orthopedics.R;

public class InspectionReportActivity2_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private InspectionReportActivity2 target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or every
   * lookup below fails.
   */
  @UiThread
  public InspectionReportActivity2_ViewBinding(InspectionReportActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view is not of the requested class.
   * The quoted field name is used only in that error message, so the first missing view stops
   * binding and the later fields stay unset.
   */
  @UiThread
  public InspectionReportActivity2_ViewBinding(InspectionReportActivity2 target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHao = Utils.findRequiredViewAsType(source, R.id.tv_hao, "field 'tvHao'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvChuanghao = Utils.findRequiredViewAsType(source, R.id.tv_chuanghao, "field 'tvChuanghao'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.tvCheckProject = Utils.findRequiredViewAsType(source, R.id.tv_CheckProject, "field 'tvCheckProject'", TextView.class);
    target.tvPrescribedTime = Utils.findRequiredViewAsType(source, R.id.tv_PrescribedTime, "field 'tvPrescribedTime'", TextView.class);
    target.tvReportTime = Utils.findRequiredViewAsType(source, R.id.tv_ReportTime, "field 'tvReportTime'", TextView.class);
    target.tvAcceptanceTime = Utils.findRequiredViewAsType(source, R.id.tv_AcceptanceTime, "field 'tvAcceptanceTime'", TextView.class);
    target.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_AuditTime, "field 'tvAuditTime'", TextView.class);
    target.tvAcceptance = Utils.findRequiredViewAsType(source, R.id.tv_Acceptance, "field 'tvAcceptance'", TextView.class);
    target.tvAuditor = Utils.findRequiredViewAsType(source, R.id.tv_Auditor, "field 'tvAuditor'", TextView.class);
    // rlTop, rlRight and the two recyclerView_ fields are bound as RecyclerView; every other field
    // here is a TextView.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RecyclerView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvBiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_biao_num, "field 'tvBiaoNum'", TextView.class);
    target.tvBiaoType = Utils.findRequiredViewAsType(source, R.id.tv_biao_type, "field 'tvBiaoType'", TextView.class);
    target.tvClinical = Utils.findRequiredViewAsType(source, R.id.tv_ClinicalDiagnosis, "field 'tvClinical'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RecyclerView.class);
    target.recyclerView_l = Utils.findRequiredViewAsType(source, R.id.recyclerView_l, "field 'recyclerView_l'", RecyclerView.class);
    target.recyclerView_r = Utils.findRequiredViewAsType(source, R.id.recyclerView_r, "field 'recyclerView_r'", RecyclerView.class);
  }

  /**
   * Releases the view references. Clearing target first makes any later call fail with
   * IllegalStateException instead of nulling the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    InspectionReportActivity2 target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so both lists must be kept in step
    // when a view is added or removed.
    target.tvName = null;
    target.tvHao = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvAge = null;
    target.tvChuanghao = null;
    target.tvType = null;
    target.tvRegister = null;
    target.tvCheckProject = null;
    target.tvPrescribedTime = null;
    target.tvReportTime = null;
    target.tvAcceptanceTime = null;
    target.tvAuditTime = null;
    target.tvAcceptance = null;
    target.tvAuditor = null;
    target.rlTop = null;
    target.tvProName = null;
    target.tvBiaoNum = null;
    target.tvBiaoType = null;
    target.tvClinical = null;
    target.rlRight = null;
    target.recyclerView_l = null;
    target.recyclerView_r = null;
  }
}

/*
 * Binds the patient header labels and two lists of PatientFilmActivity2 to views in its layout. It
 * sets no click handlers. unbind nulls all eight fields, and a second call throws.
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

public class PatientFilmActivity2_ViewBinding implements Unbinder {
  private PatientFilmActivity2 target;

  @UiThread
  public PatientFilmActivity2_ViewBinding(PatientFilmActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientFilmActivity2_ViewBinding(PatientFilmActivity2 target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException with the quoted field name if the id is
    // missing or the view is not of the given class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHao = Utils.findRequiredViewAsType(source, R.id.tv_hao, "field 'tvHao'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    // The two lists, recyclerView_t and recyclerView_y, are separate views. Swapping their ids
    // would swap which data each list shows.
    target.recyclerViewT = Utils.findRequiredViewAsType(source, R.id.recyclerView_t, "field 'recyclerViewT'", RecyclerView.class);
    target.tv_Depart_Name = Utils.findRequiredViewAsType(source, R.id.tv_Depart_Name, "field 'tv_Depart_Name'", TextView.class);
    target.recyclerViewY = Utils.findRequiredViewAsType(source, R.id.recyclerView_y, "field 'recyclerViewY'", RecyclerView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy of target is what the lines below clear after the field itself has been reset
    // to null.
    PatientFilmActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvHao = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.recyclerViewT = null;
    target.tv_Depart_Name = null;
    target.recyclerViewY = null;
    target.tvResult = null;
  }
}

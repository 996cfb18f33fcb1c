/*
 * Butter Knife binding for PatientListActivity: the constructor finds each required view in the
 * layout, casts it to its declared type and stores it in the activity's fields. It also routes
 * clicks on sb_look to onViewClicked through a debouncing listener. unbind reverses this exactly
 * once, nulling the activity's fields and removing the listener, and a second call throws
 * IllegalStateException.
 */
package com.hospital.orthopedics.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.hospital.orthopedics.R;

public class PatientListActivity_ViewBinding implements Unbinder {
  private PatientListActivity target;

  /**
   * Holds the clickable view apart from target.sbLook, because unbind nulls the activity's fields
   * first and still needs this reference to detach the listener.
   */
  private View viewSbLook;

  @UiThread
  public PatientListActivity_ViewBinding(PatientListActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be set
    // when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientListActivity_ViewBinding(final PatientListActivity target, View source) {
    this.target = target;

    View view;
    target.rlPatient = Utils.findRequiredViewAsType(source, R.id.rl_patient, "field 'rlPatient'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etZhuhao = Utils.findRequiredViewAsType(source, R.id.et_zhuhao, "field 'etZhuhao'", EditText.class);
    target.etMenghao = Utils.findRequiredViewAsType(source, R.id.et_menghao, "field 'etMenghao'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // findRequiredView throws when the id is missing from the layout; the quoted description only
    // appears in that error message.
    view = Utils.findRequiredView(source, R.id.sb_look, "field 'sbLook' and method 'onViewClicked'");
    target.sbLook = Utils.castView(view, R.id.sb_look, "field 'sbLook'", SuperButton.class);
    viewSbLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.query = Utils.findRequiredViewAsType(source, R.id.message_search, "field 'query'", EditText.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPatient = null;
    target.etName = null;
    target.etZhuhao = null;
    target.etMenghao = null;
    target.llSearch = null;
    target.sbLook = null;
    target.query = null;
    target.refresh = null;

    viewSbLook.setOnClickListener(null);
    viewSbLook = null;
  }
}

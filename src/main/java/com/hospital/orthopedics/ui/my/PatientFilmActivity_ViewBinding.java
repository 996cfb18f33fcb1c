/*
 * Butter Knife view binding for PatientFilmActivity. The constructor looks up each view by id
 * under a root view and assigns it to the matching activity field, and unbind sets every one of
 * those fields back to null. The one-argument constructor uses the window's decor view as the
 * root, so it can only find views once the activity's content view has been set. Each binding
 * object serves one bind and one unbind. unbind drops its reference to the activity, and a second
 * call throws.
 */
package com.hospital.orthopedics.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.view.MyGridView;

public class PatientFilmActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. It becomes null once unbind has run, which is
   * how a repeated unbind is detected.
   */
  private PatientFilmActivity target;

  @UiThread
  public PatientFilmActivity_ViewBinding(PatientFilmActivity target) {
    // The decor view contains the whole window, so any id in the activity's content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientFilmActivity_ViewBinding(PatientFilmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, and the quoted field name goes into that error message. rv_paitent_film is
    // bound here as a MyGridView.
    target.gvPaitentFilm = Utils.findRequiredViewAsType(source, R.id.rv_paitent_film, "field 'gvPaitentFilm'", MyGridView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHao = Utils.findRequiredViewAsType(source, R.id.tv_hao, "field 'tvHao'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.tvCheckProject = Utils.findRequiredViewAsType(source, R.id.tv_CheckProject, "field 'tvCheckProject'", TextView.class);
    target.tvImagingDemonstrated = Utils.findRequiredViewAsType(source, R.id.tv_ImagingDemonstrated, "field 'tvImagingDemonstrated'", TextView.class);
    target.tvDiagnosis = Utils.findRequiredViewAsType(source, R.id.tv_Diagnosis, "field 'tvDiagnosis'", TextView.class);
    target.tvReportDoctor = Utils.findRequiredViewAsType(source, R.id.tv_ReportDoctor, "field 'tvReportDoctor'", TextView.class);
    target.tvCheckDoctor = Utils.findRequiredViewAsType(source, R.id.tv_CheckDoctor, "field 'tvCheckDoctor'", TextView.class);
    target.tvReportDate = Utils.findRequiredViewAsType(source, R.id.tv_ReportDate, "field 'tvReportDate'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_CheckDate, "field 'tvCheckDate'", TextView.class);
    target.sbLogin = Utils.findRequiredViewAsType(source, R.id.sb_login, "field 'sbLogin'", SuperButton.class);
    // The recyclerView_t id is bound here to the field recyclerView, whereas PatientFilmActivity2
    // binds the same id to recyclerViewT.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_t, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field before releasing the views means any later
    // unbind call fails the null check below.
    PatientFilmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity holding no references to the released views.
    target.gvPaitentFilm = null;
    target.tvName = null;
    target.tvHao = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvDay = null;
    target.tvType = null;
    target.tvRegister = null;
    target.tvCheckProject = null;
    target.tvImagingDemonstrated = null;
    target.tvDiagnosis = null;
    target.tvReportDoctor = null;
    target.tvCheckDoctor = null;
    target.tvReportDate = null;
    target.tvCheckDate = null;
    target.sbLogin = null;
    target.recyclerView = null;
  }
}

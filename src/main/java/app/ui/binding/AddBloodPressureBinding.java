package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import views.RootBinding;

/**
 * The add blood pressure screen's views under the names the app/addbp helpers use: the date,
 * time, status and status detail labels, the status icon and the note. The screen's binding
 * (databinding.ActivityAddBloodPressureBinding) is one.
 */
public abstract class AddBloodPressureBinding implements RootBinding {
  /**
   * The subclass passes these views up through the protected constructor. getRoot is still left to
   * the subclass through RootBinding.
   */
  public final TextView tvDate;
  public final TextView tvTime;
  public final TextView tvStatus;
  public final TextView tvStatusDetail;
  public final ImageView ivStatus;
  public final EditText edtNote;

  /**
   * Stores the views as given; nothing is looked up or checked here.
   */
  protected AddBloodPressureBinding(@NonNull TextView tvDate, @NonNull TextView tvTime,
                                    @NonNull TextView tvStatus, @NonNull TextView tvStatusDetail,
                                    @NonNull ImageView ivStatus, @NonNull EditText edtNote) {
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
    this.tvStatusDetail = tvStatusDetail;
    this.ivStatus = ivStatus;
    this.edtNote = edtNote;
  }
}

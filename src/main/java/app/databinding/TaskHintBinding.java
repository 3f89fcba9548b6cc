/*
 * Plain type built by TaskApplicantVideoBindingImpl.bindExtra from a hint layout once its content
 * and key text views are found.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TaskHintBinding {

    public TaskHintBinding(ConstraintLayout rootView, TextView contentView, TextView keyView) {}
}

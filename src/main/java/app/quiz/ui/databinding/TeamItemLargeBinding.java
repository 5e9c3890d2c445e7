/*
 * The large-screen team row; it binds exactly as TeamItemBinding, and inflate is inherited
 * unchanged, still naming team_item.
 */
package app.quiz.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** The team row of large screens; it binds the same views. */
public class TeamItemLargeBinding extends TeamItemBinding {
    public TeamItemLargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

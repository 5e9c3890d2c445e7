/*
 * The large-screen hint row; it binds exactly as HintItemBinding, and inflate is inherited
 * unchanged, still naming hint_item.
 */
package app.quiz.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** The hint row of large screens; it binds the same views. */
public class HintItemLargeBinding extends HintItemBinding {
    public HintItemLargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

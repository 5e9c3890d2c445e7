/*
 * Binding for the share row. It holds no views or variables and leaves the tagging and its one
 * pass to StaticLayoutBinding.
 */
package app.quiz.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** The share row binds no view. */
public class ShareItemBinding extends StaticLayoutBinding {
    public ShareItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

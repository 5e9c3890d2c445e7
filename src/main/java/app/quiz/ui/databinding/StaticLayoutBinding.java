/*
 * Shared base for bindings with no variables. The constructor tags the root with this binding and
 * requests a rebind. That single pass only clears the initial flag, after which hasPendingBindings
 * reports false.
 */
package app.quiz.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quiz.guessthenbaplayer.R;

/**
 * Base of the bindings of layouts that bind no variable: the views are mapped once and the only
 * pass clears the initial flag.
 */
public abstract class StaticLayoutBinding extends ViewDataBinding {
    public long mDirtyFlags = 0x1L;

    protected StaticLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }
}

/*
 * Wraps the levels layout's views without binding any data: there are no expressions and no
 * observed fields, so executeBindings only clears the dirty flags. The constructor maps ten views,
 * hands slots 1 to 9 to LevelsBindingBase and keeps the root ConstraintLayout itself. It then tags
 * the root with this binding and requests one rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quiz.guessthenbaplayer.R;

import support.binding.BindingComponent;

public class LevelsBinding extends LevelsBindingBase {

    /**
     * Ids fill slots 1 to 9; slot 0 is the root, found through its layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.levels_txt, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.num_level_progress_completed, 4);
        sViewsWithIds.put(R.id.num_level_progress, 5);
        sViewsWithIds.put(R.id.level_recycler, 6);
        sViewsWithIds.put(R.id.progress_minor, 7);
        sViewsWithIds.put(R.id.adView, 8);
        sViewsWithIds.put(R.id.content_view, 9);
    }

    public long mDirtyFlags = -1L;

    /**
     * Declared here because LevelsBindingBase has no root field; it holds slot 0.
     */
    public final ConstraintLayout rootLayout;

    public LevelsBinding(@NonNull BindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs
    private LevelsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The observer count is 0. Slot 5 (num_level_progress) arrives as levelsText and slot 4
        // (num_level_progress_completed) as levelCountText, following the base parameter order.
        super(bindingComponent, root, 0, (AdView) bindings[8], (Group) bindings[9], (RecyclerView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (ProgressBar) bindings[3], (ProgressBar) bindings[7], (MaterialToolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the initial 0x1 bit is all a pass does, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}

/*
 * Wraps the stats screen's views without any data expressions. It maps twelve views, passes the
 * root and slots 1 to 11 to StatsBindingBase, stores itself on the root and requests one rebind.
 * With no observed fields, onFieldChange always returns false and executeBindings only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.quiz.guessthenbaplayer.R;

import support.binding.BindingComponent;

public class StatsBinding extends StatsBindingBase {
    /**
     * Ids fill slots 1 to 11; slot 0, the root, is found through its layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.stats_card, 2);
        sViewsWithIds.put(R.id.img_coin, 3);
        sViewsWithIds.put(R.id.coins_num, 4);
        sViewsWithIds.put(R.id.coins_text, 5);
        sViewsWithIds.put(R.id.img_trophy, 6);
        sViewsWithIds.put(R.id.tropy_num, 7);
        sViewsWithIds.put(R.id.tropy_text, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
        sViewsWithIds.put(R.id.levels_txt, 10);
        sViewsWithIds.put(R.id.level_recycler, 11);
    }

    public long mDirtyFlags = -1L;

    public StatsBinding(@NonNull BindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs
    private StatsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (coins_num) becomes titleText and slot 7 (tropy_num) becomes subtitleText in the
        // base; slot 0 is rootLayout. The observer count is 0.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (Guideline) bindings[9], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (RecyclerView) bindings[11], (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[0], (MaterialCardView) bindings[2], (MaterialToolbar) bindings[1], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The single initial bit makes hasPendingBindings true until the first executeBindings
            // clears it.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written here; the pass only resets the flags.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}

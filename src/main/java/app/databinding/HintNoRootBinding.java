/*
 * Binds the same hint views as HintBinding, except that the root ConstraintLayout is exposed as
 * contentLayout while the inherited rootLayout is left null. titleText shows the coin count from
 * the view model's game LiveData. It is refreshed whenever any of bits 0x1 (value changed), 0x2
 * (setViewModel) or 0x4 (initial pass) is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quiz.guessthenbaplayer.R;

import app.data.model.GameStats;
import app.data.model.PlayerState;
import app.game.injection.GameViewModel;
import support.binding.BindingComponent;
import support.core.adapters.ViewModelExtensions;

public class HintNoRootBinding extends QuizFragmentBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_hint, 2);
        sViewsWithIds.put(R.id.ic_coin, 3);
        sViewsWithIds.put(R.id.recycler_hint, 4);
    }

    public long mDirtyFlags = -1L;
    /**
     * Holds the slot-0 root layout. Code using this binding must read this field, because
     * rootLayout from QuizFragmentBindingBase is null here.
     */
    public final ConstraintLayout contentLayout;

    public HintNoRootBinding(@NonNull BindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs
    private HintNoRootBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing null for rootLayout leaves the base field null. contentLayout can only be
        // assigned after super returns, since Java allows no statement before the superclass
        // constructor call.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[3], null, (RecyclerView) bindings[4], (AppCompatTextView) bindings[2]);
        this.titleText.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The single 0x4 bit still falls inside the 0x7 mask, so the first pass writes the
            // coin text, which is "0" while no view model is set.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }


    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized(this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0;
        }
        final GameViewModel mViewModel = this.mViewModel;
        // Example: a LiveData change alone gives flags 0x1, and 0x1 & 0x7 is 1, so the text is
        // rebuilt.
        final long changed = _dirtyFlags & 0x7L;
        GameStats stats = null;
        String coins = null;
        if (changed != 0) {
            final LiveData gameLiveData = (mViewModel != null)
                    ? mViewModel.gameLiveData
                    : null;
            // Moves observer slot 0 to the current LiveData; onFieldChange then hears its value
            // changes.
            this.updateLiveDataRegistration(0, gameLiveData);
            final PlayerState playerState = (gameLiveData != null)
                    ? (PlayerState) gameLiveData.getValue()
                    : null;
            if (playerState != null) {
                stats = playerState.stats;
            }
            // A missing view model, value or stats yields "0".
            coins = Integer.toString((stats != null ? stats.coins : 0));
        }
        if (changed != 0) {
            ViewModelExtensions.setText(this.titleText, coins);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // This binding has only observer slot 0, so any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        LiveData gameLiveData = (LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0x0) {
                return true;
            }
        }
        {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable GameViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

}

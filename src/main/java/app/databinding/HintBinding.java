/*
 * Binds a hint layout whose titleText shows the player's coin count from the view model's game
 * LiveData. Three dirty bits feed one mask: 0x1 when the LiveData's value changes, 0x2 when
 * setViewModel runs and 0x4 from the constructor, so any of them refreshes the text. The view
 * model field lives in QuizFragmentBindingBase, and this class fills it through setViewModel.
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

public class HintBinding extends QuizFragmentBindingBase {

    /**
     * Ids fill slots 2 to 4. Slots 0 and 1, the root and the title text, are located through their
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_hint, 2);
        sViewsWithIds.put(R.id.ic_coin, 3);
        sViewsWithIds.put(R.id.recycler_hint, 4);
    }

    public long mDirtyFlags = -1L;

    public HintBinding(@NonNull BindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs
    private HintBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes titleText, slot 2 (title_hint) the subtitleText argument, slot 3 the icon
        // and slot 4 recyclerView. A field count of 1 reserves observer slot 0 for the LiveData.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (AppCompatTextView) bindings[2]);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The initial 0x4 bit makes the first pass set the coin text even with no view model,
            // which shows "0".
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized(this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final GameViewModel viewModel = this.mViewModel;
        // 0x7 includes every bit this class sets, so any change rebuilds the coin text.
        final long changed = _dirtyFlags & 0x7L;
        GameStats stats = null;
        String coins = null;
        if (changed != 0) {
            final LiveData gameLiveData = (viewModel != null) ? viewModel.gameLiveData : null;
            // Keeps observer slot 0 on the current view model's LiveData so value changes come
            // back through onFieldChange.
            this.updateLiveDataRegistration(0, gameLiveData);
            final PlayerState playerState = (gameLiveData != null) ? (PlayerState) gameLiveData.getValue() : null;
            if (playerState != null) {
                stats = playerState.stats;
            }
            coins = Integer.toString((stats != null ? stats.coins : 0));
        }
        if (changed != 0) {
            ViewModelExtensions.setText(this.titleText, coins);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LiveData gameLiveData = (LiveData) object;
        // Only fieldId 0 sets bit 0x1 and returns true; other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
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
    public void setViewModel(@Nullable GameViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Announces property id 6, unlike GameBinding, which announces 1 for its view model.
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }
}

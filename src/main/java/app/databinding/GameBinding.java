/*
 * Binds the game screen: it shows the player's coin count from the view model's LiveData in
 * levelText, and the current team's name, logo and span from a TransferWithTeam in positionText,
 * previousClubImage and hintText. Four dirty bits drive the work: 0x1 when the observed LiveData
 * changes, 0x2 when setViewModel runs, 0x4 when setGameState runs, and 0x8, set by the constructor
 * so the first pass fills everything. Setters and onFieldChange set bits under the binding's lock
 * and request a rebind. executeBindings takes and clears the bits in one locked step, then
 * refreshes only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.quiz.guessthenbaplayer.R;

import app.data.model.GameStats;
import app.data.model.PlayerState;
import app.data.model.Team;
import app.data.model.Transfer;
import app.data.model.TransferWithTeam;
import app.game.injection.GameViewModel;
import lib.ui.image.loader.common.ext.CoroutineUtils;
import support.binding.BindingComponent;
import support.core.adapters.ViewModelExtensions;

public class GameBinding extends GameBindingBase {

    /**
     * Maps layout ids to slots in the array built by mapBindings. Slots 0 to 4 are absent here, so
     * those views, with slot 0 as the root, are found through their binding tags instead of their
     * ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.level, 6);
        sViewsWithIds.put(R.id.ic_coin, 7);
        sViewsWithIds.put(R.id.teamRecycler, 8);
        sViewsWithIds.put(R.id.previous_club, 9);
        sViewsWithIds.put(R.id.next_club, 10);
        sViewsWithIds.put(R.id.position, 11);
        sViewsWithIds.put(R.id.hint, 12);
        sViewsWithIds.put(R.id.recyclerResponse, 13);
        sViewsWithIds.put(R.id.recyclerKeyboard, 14);
        sViewsWithIds.put(R.id.button_next, 15);
        sViewsWithIds.put(R.id.group, 16);
        sViewsWithIds.put(R.id.progress, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.barrier2, 19);
        sViewsWithIds.put(R.id.native_main_ad, 20);
    }
    /**
     * The constructor overwrites this initial value with 0x8 before any rebind is requested.
     */
    public long mDirtyFlags = -1L;

    public GameBinding(@NonNull BindingComponent bindingComponent, @NonNull View root) {
        // Builds the 21-slot view array once and hands it to the private constructor, so each view
        // is looked up a single time.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs
    private GameBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match GameBindingBase's parameter list. For example, slot 1 goes to the
        // level parameter and ends up in levelText, while slot 6, the R.id.level view, arrives as
        // levelText and is kept as scoreText. A local field count of 1 reserves observer slot 0
        // for the game LiveData.
        super(bindingComponent, root, 1, (Barrier) bindings[19], (MaterialButton) bindings[15], (AppCompatTextView) bindings[1], (Group) bindings[16], (Guideline) bindings[18], (MaterialButton) bindings[12], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2], (TemplateView) bindings[20], (AppCompatImageView) bindings[10], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[9], (ProgressBar) bindings[17], (RecyclerView) bindings[14], (RecyclerView) bindings[13], (RecyclerView) bindings[8], (AppCompatTextView) bindings[4], (MaterialToolbar) bindings[5]);
        // The binding tags were only needed by mapBindings, so they are cleared once the views are
        // found.
        this.levelText.setTag(null);
        this.positionText.setTag(null);
        this.previousClubImage.setTag(null);
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is how data binding finds
        // a binding from its view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the initial bit is set, and both masks in executeBindings include it, so the
            // first pass fills the coin and team views alike.
            this.mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized(this) {
            // Reading and clearing the bits together means a change flagged during this pass is
            // kept for the next one rather than lost.
            _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final GameViewModel viewModel = this.mViewModel;
        final TransferWithTeam gameState = this.gameState;
        // 0xb covers bits 0x1, 0x2 and 0x8: a new LiveData value, a new view model, or the first
        // pass. Example: if only setGameState ran, the flags are 0x4; 0x4 & 0xb is 0, so the coin
        // text is left alone.
        final long coinsChanged = 0xbL & _dirtyFlags;
        int ageStart = 0;
        Integer ageEnd = null;
        String name = null;
        String coins;
        if (coinsChanged != 0) {
            final LiveData gameLiveData = (viewModel != null)
                    ? viewModel.gameLiveData
                    : null;
            // Points observer slot 0 at the current LiveData so later value changes reach
            // onFieldChange.
            this.updateLiveDataRegistration(0, gameLiveData);
            final PlayerState playerState = (gameLiveData != null)
                    ? (PlayerState) gameLiveData.getValue()
                    : null;
            final GameStats stats = (playerState != null)
                    ? playerState.stats
                    : null;
            // A missing view model, value or stats gives "0" rather than an empty text.
            coins = Integer.toString((stats != null ? stats.coins : 0));
        } else {
            coins = null;
        }
        // 0xc covers bit 0x4 from setGameState and the initial 0x8, so LiveData or view model
        // changes alone never touch the team views.
        final long gameStateChanged = _dirtyFlags & 0xcL;
        Team team;
        if (gameStateChanged != 0) {
            Transfer transfer;
            if (gameState != null) {
                team = gameState.team;
                transfer = gameState.transfer;
            } else {
                team = null;
                transfer = null;
            }
            name = team != null ? team.name : null;
            // With no transfer, ageStart stays 0 and ageEnd stays null, so the hint reads "0 - "
            // followed by the current label.
            if (transfer != null) {
                ageEnd = transfer.ageEnd;
                ageStart = transfer.ageStart;
            }
        } else {
            team = null;
            ageEnd = null;
        }
        if (coinsChanged != 0) {
            ViewModelExtensions.setText(this.levelText, coins);
        }
        if (gameStateChanged != 0) {
            ViewModelExtensions.setText(this.positionText, name);
            CoroutineUtils.setTeamImage(this.previousClubImage, team);
            final TextView textView = this.hintText;
            // Example: ageStart 21 and ageEnd 24 give "21 - 24"; a null ageEnd gives "21 - " plus
            // the R.string.current text.
            final String prefix = ageStart + " - ";
            // Without an end value the "current" label is shown instead
            textView.setText(ageEnd != null
                    ? new StringBuilder(prefix).append(String.valueOf(ageEnd.intValue())).toString()
                    : new StringBuilder(prefix).append(textView.getContext().getText(R.string.current)).toString());
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only observer slot 0, the game LiveData, is tracked; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        LiveData gameLiveData = (LiveData) object;
        // Only fieldId 0 marks bit 0x1 and returns true, which lets the caller schedule a rebind;
        // any other id returns false.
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
            if (this.mDirtyFlags != 0x0) {
                return true;
            }
        }
        {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable GameViewModel viewModel) {
        // The field is written before the bit is set, so a pass that later takes the bit reads the
        // new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Announces property id 1 to listeners, then requests a rebind that picks up bit 0x2.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setGameState(@Nullable TransferWithTeam gameState) {
        // Bit 0x4 refreshes only the team views, since it lies outside the 0xb coin mask.
        this.gameState = gameState;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }
}

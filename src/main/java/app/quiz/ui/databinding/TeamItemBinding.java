/*
 * Binds one career club to a list row. setTransfer and setSelected each store their value, raise
 * their own flag and ask for a rebind. executeBindings then takes and clears the flags under the
 * lock and updates only the views those flags reach, so the name and badge change independently of
 * the background.
 */
package app.quiz.ui.databinding;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.model.Team;
import app.data.model.TransferWithTeam;
import com.quiz.guessthenbaplayer.R;
import lib.ui.image.loader.common.ext.CoroutineUtils;
import support.core.adapters.ViewModelExtensions;

/**
 * A club of the career: its badge and name; the selected one stands on the orange background.
 */
public class TeamItemBinding extends ViewDataBinding {
    /**
     * Found by id, unlike nameText, which comes from the layout's tagged binding views.
     */
    public final AppCompatImageView imageShield;
    public final AppCompatTextView nameText;

    @Nullable
    protected TransferWithTeam mTransfer;
    protected boolean mSelected;

    /** 0x1 the transfer, 0x2 selected, 0x4 the initial pass. */
    public long mDirtyFlags = 0x4L;

    public TeamItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.imageShield = root.findViewById(R.id.image_shield);
        // Two slots; the name text view is the one at slot 1.
        this.nameText = (AppCompatTextView) mapBindings(bindingComponent, root, 2, null)[1];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.requestRebind();
    }

    @Nullable
    public TransferWithTeam getTransfer() {
        return mTransfer;
    }

    public void setTransfer(@Nullable TransferWithTeam transfer) {
        this.mTransfer = transfer;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.requestRebind();
    }

    public boolean getSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a set made during the pass lands
            // in the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 0x5 covers the transfer flag or the initial flag; a setSelected alone leaves 0x2, which
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null transfer or team clears the name and passes a null team to setTeamImage.
            Team team = mTransfer != null ? mTransfer.team : null;
            ViewModelExtensions.setText(nameText, team != null ? team.name : null);
            CoroutineUtils.setTeamImage(imageShield, team);
        }
        // 0x6 covers the selected flag or the initial flag, so the first pass always sets the
        // background, even when mSelected is false.
        if ((dirtyFlags & 0x6L) != 0) {
            // The orange is read from the root's context on every pass that reaches here.
            getRoot().setBackgroundColor(mSelected
                    ? ContextCompat.getColor(getRoot().getContext(), R.color.orange) : Color.TRANSPARENT);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    public static TeamItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.team_item, root, attachToRoot);
    }
}

/*
 * Binds one HintMessage to a hint row. setHeaderViewModel stores the message, raises its flag and
 * asks for a rebind. The next pass clears all flags and writes the icon, title, subtitle and value
 * from whichever message is set at that moment.
 */
package app.quiz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.data.model.HintMessage;
import app.databinding.CoinBindingBase;
import com.quiz.guessthenbaplayer.R;
import support.core.adapters.ViewModelExtensions;

/**
 * A row of the hint sheet: icon, title, the answer once the hint is bought, and the price or
 * reward with its sign.
 */
public class HintItemBinding extends CoinBindingBase {
    /** 0x1 the message, 0x2 the initial pass. */
    public long mDirtyFlags = 0x2L;

    public HintItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots; the base class takes the image at slot 1 and the three text views at slots 2
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null));
    }

    private HintItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        // The root's layout tag is cleared, then the root is tagged with this binding under
        // dataBinding, which is where DataBindingUtil looks the binding up.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.requestRebind();
    }

    @Override
    public void setHeaderViewModel(@Nullable HintMessage headerViewModel) {
        this.headerViewModel = headerViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the message is read, so a set made during the pass raises
            // 0x1 again and schedules another pass.
            this.mDirtyFlags = 0;
        }
        HintMessage hint = this.headerViewModel;
        if (hint == null) {
            return;
        }
        iconImage.setImageResource(hint.icon);
        ViewModelExtensions.setText(titleText, hint.title);
        ViewModelExtensions.setText(subtitleText, hint.flag ? hint.answer : null);
        // Only positive values get a sign added: 20 shows +20, -30 shows -30, and 0 shows 0.
        ViewModelExtensions.setText(valueText, (hint.value > 0 ? "+" : "") + hint.value);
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

    public static HintItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.hint_item, root, attachToRoot);
    }
}

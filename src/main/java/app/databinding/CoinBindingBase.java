/*
 * Abstract data-binding holder for a layout with an icon and three text views, plus a HintMessage
 * header model that subclasses apply through setHeaderViewModel. The constructor passes the
 * component, root and local field count to ViewDataBinding and keeps the four view references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.data.model.HintMessage;

public abstract class CoinBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatImageView iconImage;

    /**
     * The base class neither sets nor reads this field, leaving both to subclasses.
     */
    public HintMessage headerViewModel;

    public CoinBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              final AppCompatImageView iconImage, final AppCompatTextView titleText,
                              final AppCompatTextView subtitleText, final AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public abstract void setHeaderViewModel(@Nullable HintMessage headerViewModel);

}

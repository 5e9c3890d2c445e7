/*
 * Abstract base shared by HintBinding and HintNoRootBinding for the bottom_sheet layout. It keeps
 * the title text, the recycler and an optional root layout, plus a GameViewModel that subclasses
 * set and bind. The static inflate asks DataBindingUtil for the binding of R.layout.bottom_sheet.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.game.injection.GameViewModel;
import com.quiz.guessthenbaplayer.R;

public abstract class QuizFragmentBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Null for HintNoRootBinding, which exposes its root as contentLayout instead.
     */
    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;

    /**
     * Set by the subclasses' setViewModel and read in their executeBindings; getViewModel returns
     * it.
     */
    public GameViewModel mViewModel;

    public QuizFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        final AppCompatTextView titleText, final AppCompatImageView icon, final ConstraintLayout rootLayout,
         final RecyclerView recyclerView, final AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable GameViewModel viewModel);

    @Nullable
    public GameViewModel getViewModel() {
        return mViewModel;
    }

    public static QuizFragmentBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet, root, attachToRoot);
    }
}

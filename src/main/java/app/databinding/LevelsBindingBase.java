/*
 * Abstract holder for the fragment_minor_level layout's text views, progress bars, toolbar and
 * content group. Its static inflate lets DataBindingUtil create the matching binding for that
 * layout. It declares no data inputs, so subclasses have nothing to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quiz.guessthenbaplayer.R;

public abstract class LevelsBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final AppCompatTextView levelsText;
    public final AppCompatTextView levelCountText;
    public final ProgressBar progressBar;
    public final ProgressBar progressMinorBar;
    public final MaterialToolbar toolbar;
    public final Group contentGroup;

    /**
     * The parameter order must match the argument order in LevelsBinding, since each argument
     * there is cast to the type expected at its position.
     */
    public LevelsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, final AdView adView, final Group contentView,
                                final RecyclerView levelRecycler, final AppCompatTextView levelsLabel, final AppCompatTextView levelsText, final AppCompatTextView levelCountText,
                                  final ProgressBar progressBar, final ProgressBar progressMinorBar, final MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentGroup = contentView;
        this.levelsText = levelsText;
        this.levelCountText = levelCountText;
        this.progressBar = progressBar;
        this.progressMinorBar = progressMinorBar;
        this.toolbar = toolbar;
    }

    /**
     * Returns the binding DataBindingUtil builds for R.layout.fragment_minor_level, typed as this
     * base.
     */
    public static LevelsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_minor_level, root, attachToRoot);
    }
}

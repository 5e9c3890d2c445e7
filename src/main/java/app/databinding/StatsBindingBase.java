/*
 * Abstract holder for the fragment_main_level layout's root, toolbar and two number text views.
 * Its static inflate has DataBindingUtil create the binding for that layout. It holds no data
 * inputs and no observed fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.quiz.guessthenbaplayer.R;

public abstract class StatsBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final ConstraintLayout rootLayout;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * The coinsNum view is kept as titleText and the tropyNum view as subtitleText. Callers must
     * keep the argument order, since each slot is cast by position.
     */
    public StatsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            final AppCompatTextView coinsNum, final AppCompatTextView coinsText, final Guideline guideline3,
            final AppCompatImageView imgCoin, final AppCompatImageView imgTrophy,
            final RecyclerView levelRecycler, final AppCompatTextView levelsTxt, final ConstraintLayout rootLayout,
            final MaterialCardView statsCard, final MaterialToolbar toolbar, final AppCompatTextView tropyNum, final AppCompatTextView tropyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = coinsNum;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.subtitleText = tropyNum;
    }

    /**
     * Returns the binding DataBindingUtil builds for R.layout.fragment_main_level, typed as this
     * base.
     */
    public static StatsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_level, root, attachToRoot);
    }
}

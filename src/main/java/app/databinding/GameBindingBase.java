/*
 * Abstract holder for the game_fragment layout's views and its two inputs, a GameViewModel and a
 * TransferWithTeam, plus a GameFragment reference. GameBinding implements the two abstract setters
 * by storing the input, flagging it dirty and requesting a rebind. The base keeps the fields and
 * offers inflate, which has DataBindingUtil build the binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.data.model.TransferWithTeam;
import app.game.injection.GameViewModel;
import com.quiz.guessthenbaplayer.view.game.GameFragment;
import com.quiz.guessthenbaplayer.R;

public abstract class GameBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final TemplateView nativeAdView;
    public final AppCompatTextView hintText;
    public final AppCompatImageView previousClubImage;
    public final ConstraintLayout rootLayout;
    public final RecyclerView teamRecycler;
    public final RecyclerView keyboardRecycler;
    public final RecyclerView recyclerResponse;
    public final AppCompatTextView levelText;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView positionText;
    public final MaterialButton hintButton;
    public final Group hintGroup;
    public final AppCompatTextView scoreText;

    /**
     * getViewModel returns it and GameBinding's executeBindings reads it; it is assigned through
     * setViewModel.
     */
    public GameViewModel mViewModel;

    /**
     * The transfer and team shown in the position, logo and hint views. When it is null, those
     * views get empty values and a start of 0.
     */
    public TransferWithTeam gameState;

    /** The screen the layout belongs to. */
    public GameFragment fragment;

    /**
     * Parameter names follow the layout ids while field names do not: level is kept as levelText,
     * levelText as scoreText, position as positionText, previousClub as previousClubImage, group
     * as hintGroup and hint as hintButton. A change to the order must be made here and in
     * GameBinding together, since each slot is cast by position.
     */
    public GameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              final Barrier barrier2, final MaterialButton buttonNext, final AppCompatTextView level,
                              final Group group, final Guideline guideline, final MaterialButton hint, final AppCompatImageView icCoin,
                              final AppCompatTextView levelText, final AppCompatTextView position, final AppCompatImageView previousClub,
                              final TemplateView nativeMainAd, final AppCompatImageView nextClub, final ConstraintLayout rootLayout,
                              final AppCompatTextView positionText, final AppCompatImageView previousClubImage, final ProgressBar progressBar,
                              final RecyclerView recyclerKeyboard, final RecyclerView recyclerResponse, final RecyclerView teamRecycler,
                              final AppCompatTextView hintText, final MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelText = level;
        this.hintGroup = group;
        this.hintButton = hint;
        this.scoreText = levelText;
        this.positionText = position;
        this.previousClubImage = previousClub;
        this.nativeAdView = nativeMainAd;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.teamRecycler = teamRecycler;
        this.recyclerResponse = recyclerResponse;
        this.keyboardRecycler = recyclerKeyboard;
        this.hintText = hintText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable GameViewModel viewModel);

    @Nullable
    public GameViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setGameState(@Nullable TransferWithTeam transferWithTeam);

    /**
     * Inflates R.layout.game_fragment through DataBindingUtil, which creates the binding class
     * registered for that layout. attachToRoot has its usual LayoutInflater meaning.
     */
    public static GameBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.game_fragment, root, attachToRoot);
    }
}

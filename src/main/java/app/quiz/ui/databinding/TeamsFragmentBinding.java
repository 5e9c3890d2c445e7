/*
 * Binding for the teams screen, whose layout root is the recycler itself, so no views are mapped;
 * StaticLayoutBinding tags the root and runs the one pass.
 */
package app.quiz.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quiz.guessthenbaplayer.R;

public class TeamsFragmentBinding extends StaticLayoutBinding {
    /** The recycler is the layout's root. */
    public final RecyclerView teamsRecycler;

    public TeamsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // If the layout's root is not a RecyclerView, this cast throws ClassCastException.
        this.teamsRecycler = (RecyclerView) root;
    }

    public static TeamsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.teams_fragment, root, attachToRoot);
    }
}

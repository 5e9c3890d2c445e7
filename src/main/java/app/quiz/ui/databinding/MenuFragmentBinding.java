/*
 * Binding for the menu layout, which binds no variables and only gives typed access to the start
 * and rate buttons, the sound_enabled image and a native ad template. The static map ties each
 * view id to a slot, mapBindings fills the slots from the inflated views, and the constructor
 * casts each slot to its field.
 */
package app.quiz.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.quiz.guessthenbaplayer.R;

public class MenuFragmentBinding extends StaticLayoutBinding {
    /**
     * Slot 0 is never assigned here; ids 1 to 4 match the indexes the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.start_button, 1);
        sViewsWithIds.put(R.id.sound_enabled, 2);
        sViewsWithIds.put(R.id.rate_button, 3);
        sViewsWithIds.put(R.id.native_template, 4);
    }

    public final MaterialButton startButton;
    public final AppCompatImageView soundEnabled;
    public final MaterialButton rateButton;
    public final TemplateView nativeTemplate;

    public MenuFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private MenuFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // If the view under one of these ids has another type, the cast throws ClassCastException.
        this.startButton = (MaterialButton) bindings[1];
        this.soundEnabled = (AppCompatImageView) bindings[2];
        this.rateButton = (MaterialButton) bindings[3];
        this.nativeTemplate = (TemplateView) bindings[4];
    }

    public static MenuFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.menu_fragment, root, attachToRoot);
    }
}

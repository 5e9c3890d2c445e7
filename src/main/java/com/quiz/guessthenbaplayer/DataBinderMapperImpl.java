/*
 * Maps layout resource ids to their generated ViewDataBinding classes for the data binding
 * framework. A static SparseIntArray turns each R.layout id into a small local constant.
 * getDataBinder switches on that constant, and the view's tag string then picks the concrete
 * binding, so layouts with a sw600dp variant yield a different class. collectDependencies adds the
 * library's base adapters mapper alongside this one.
 */
package com.quiz.guessthenbaplayer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.HintBinding;
import app.quiz.ui.databinding.HintItemBinding;
import app.quiz.ui.databinding.HintItemLargeBinding;
import app.databinding.HintNoRootBinding;
import app.databinding.GameBinding;
import app.databinding.LevelsBinding;
import app.quiz.ui.databinding.MenuFragmentBinding;
import app.quiz.ui.databinding.ShareItemBinding;
import app.databinding.StatsBinding;
import app.quiz.ui.databinding.TeamItemBinding;
import app.quiz.ui.databinding.TeamItemLargeBinding;
import app.quiz.ui.databinding.TeamsFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_BOTTOMSHEET = 1;

  private static final int LAYOUT_FRAGMENTMAINLEVEL = 2;

  private static final int LAYOUT_FRAGMENTMINORLEVEL = 3;

  private static final int LAYOUT_GAMEFRAGMENT = 4;

  private static final int LAYOUT_HINTITEM = 5;

  private static final int LAYOUT_LAYOUTITEMSHARE = 6;

  private static final int LAYOUT_MENUFRAGMENT = 7;

  private static final int LAYOUT_TEAMITEM = 8;

  private static final int LAYOUT_TEAMSFRAGMENT = 9;

  /**
   * Sized for the nine layouts registered below, and read by both getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_level, LAYOUT_FRAGMENTMAINLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_minor_level, LAYOUT_FRAGMENTMINORLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment, LAYOUT_GAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hint_item, LAYOUT_HINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_share, LAYOUT_LAYOUTITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_fragment, LAYOUT_MENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item, LAYOUT_TEAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teams_fragment, LAYOUT_TEAMSFRAGMENT);
  }

  /**
   * Builds a new one-element list on each call holding the base adapters mapper, so the framework
   * can also consult that mapper for ids this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for a layout id absent from the lookup, which leaves it to another mapper; for a
   * known id the tag picks the class, or the call throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag holds the layout folder and name, e.g. "layout/game_fragment_0"; without it no
      // variant can be chosen, so a null tag is an error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEET: {
          // The sw600dp variant is tested first. Example: R.layout.bottom_sheet looks up to 1, tag
          // "layout-sw600dp/bottom_sheet_0" yields HintNoRootBinding, and "layout/bottom_sheet_0"
          // yields HintBinding.
          if("layout-sw600dp/bottom_sheet_0".equals(tag)) {
            return new HintNoRootBinding(component, view);
          }
          if("layout/bottom_sheet_0".equals(tag)) {
            return new HintBinding(component, view);
          }
          // A known layout with any other tag throws rather than returning null.
          throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINLEVEL: {
          if("layout/fragment_main_level_0".equals(tag)) {
            return new StatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINORLEVEL: {
          if("layout/fragment_minor_level_0".equals(tag)) {
            return new LevelsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_minor_level is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENT: {
          if("layout/game_fragment_0".equals(tag)) {
            return new GameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HINTITEM: {
          // hint_item and team_item split by folder the same way: sw600dp gives the Large binding
          // and the default folder gives the plain one.
          if("layout-sw600dp/hint_item_0".equals(tag)) {
            return new HintItemLargeBinding(component, view);
          }
          if("layout/hint_item_0".equals(tag)) {
            return new HintItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hint_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSHARE: {
          if("layout/layout_item_share_0".equals(tag)) {
            return new ShareItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_share is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUFRAGMENT: {
          if("layout/menu_fragment_0".equals(tag)) {
            return new MenuFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEM: {
          if("layout-sw600dp/team_item_0".equals(tag)) {
            return new TeamItemLargeBinding(component, view);
          }
          if("layout/team_item_0".equals(tag)) {
            return new TeamItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMSFRAGMENT: {
          if("layout/teams_fragment_0".equals(tag)) {
            return new TeamsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for teams_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, since each case for codes 1 to 9 returns or
    // throws.
    return null;
  }

  /**
   * Multi-root overload: a null or empty array returns null, and only views[0]'s tag is checked,
   * which throws when missing for a known id; every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}

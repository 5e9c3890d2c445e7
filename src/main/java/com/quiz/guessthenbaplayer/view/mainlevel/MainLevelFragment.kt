/*
 * Shows the level list and the coin count, with both loaded through MainLevelViewModel. The
 * fragment is injected and gets its view model in onAttach, so the factory and view model exist
 * before any view callback uses them. onViewCreated wires toolbar navigation, puts a LevelAdapter
 * on the recycler and registers the level and coin observers. Each onResume then starts a fresh
 * load of levels and coins, and the results reach the screen through those observers.
 */
package com.quiz.guessthenbaplayer.view.mainlevel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.quiz.guessthenbaplayer.App
import com.quiz.guessthenbaplayer.R
import app.databinding.StatsBindingBase as FragmentMainLevelBinding
import app.ui.mainlevel.CoinsObserver
import app.ui.mainlevel.FunctionObserver
import app.ui.mainlevel.LevelSelectedHandler
import app.ui.mainlevel.MainLevelsObserver
import app.ui.mainlevel.NavigateUpClickListener
import mainlevel.adapter.LevelAdapter
import app.minor.injection.MainLevelViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

class MainLevelFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var levelViewModelMinor: MainLevelViewModel
    lateinit var navController: NavController
    lateinit var _binding: FragmentMainLevelBinding
    /**
     * Throws UninitializedPropertyAccessException if read before onCreateView assigns _binding.
     */
    val binding: FragmentMainLevelBinding get() = _binding
    lateinit var mainLevelAdapter: LevelAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireContext().applicationContext as App).dependencies.inject(this)
        // The fragment is the store owner, so the same view model instance outlives view
        // recreation while the fragment stays alive.
        levelViewModelMinor = ViewModelProvider(this, viewModelFactory)[MainLevelViewModel::class.java]
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainLevelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs in the view model's scope, so a load survives the fragment pausing and is cancelled
        // only when the view model is cleared; levels and coins are launched separately.
        levelViewModelMinor.viewModelScope.launch {
            levelViewModelMinor.getLevels()
        }

        levelViewModelMinor.viewModelScope.launch {
            levelViewModelMinor.getCoins()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        binding.toolbar.setNavigationOnClickListener(NavigateUpClickListener(this))

        // The selection handler holds this fragment, so level clicks are handled with access to
        // its state.
        mainLevelAdapter = LevelAdapter(LevelSelectedHandler(this))
        requireView().findViewById<RecyclerView>(R.id.level_recycler).adapter = mainLevelAdapter

        // Tied to the view lifecycle, so a return to the screen does not add a second observer.
        levelViewModelMinor.levels
                .observe(viewLifecycleOwner, FunctionObserver(MainLevelsObserver(this)))

        // Coins are also bound to viewLifecycleOwner, so each reload in onResume updates the
        // current view only.
        levelViewModelMinor.coins.observe(viewLifecycleOwner, FunctionObserver(CoinsObserver(this)))

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}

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
import com.quiz.guessthenbaplayer.databinding.FragmentMainLevelBinding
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
     * Throws if read before onCreateView has set _binding.
     */
    val binding: FragmentMainLevelBinding get() = _binding
    lateinit var mainLevelAdapter: LevelAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireContext().applicationContext as App).dependencies.inject(this)
        // Injection has to come first: viewModelFactory is lateinit, and reading it before
        // inject() throws. onAttach runs before any other callback here, so the view model exists
        // by onCreateView.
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
        // Runs on every resume, so levels and coins are reloaded each time the screen comes back.
        // The two separate launches let loadCoins start without waiting for loadLevels.
        levelViewModelMinor.viewModelScope.launch {
            levelViewModelMinor.loadLevels()
        }

        levelViewModelMinor.viewModelScope.launch {
            levelViewModelMinor.loadCoins()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        binding.toolbar.setNavigationOnClickListener(NavigateUpClickListener(this))

        mainLevelAdapter = LevelAdapter(LevelSelectedHandler(this))
        requireView().findViewById<RecyclerView>(R.id.level_recycler).adapter = mainLevelAdapter

        // The activity is the lifecycle owner, so these observers stay registered as long as the
        // activity lives, not only this view.
        levelViewModelMinor.levels
                .observe(requireActivity(), FunctionObserver(MainLevelsObserver(this)))

        levelViewModelMinor.coins.observe(requireActivity(), FunctionObserver(CoinsObserver(this)))

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}

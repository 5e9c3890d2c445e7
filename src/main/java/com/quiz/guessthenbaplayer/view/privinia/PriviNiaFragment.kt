/*
 * Shows the levels that belong to the main level passed in the navigation arguments, plus an
 * optional ad. onAttach injects the factory and builds the view model, which must exist before
 * onViewCreated and onResume use it. onViewCreated sets up navigation, the back listener, the
 * level adapter and the levels observer, then picks the ad type from two stored flags. onResume
 * sets the title and asks the view model to load levels for `args.mainLevel`, and the results
 * arrive through `levelsLiveData`.
 */
package com.quiz.guessthenbaplayer.view.privinia

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.appodeal.ads.Appodeal
import com.facebook.ads.internal.settings.AdSharedPreferences
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.quiz.guessthenbaplayer.App
import com.quiz.guessthenbaplayer.R
import app.appodeal.AppodealAds
import app.databinding.LevelsBindingBase as FragmentMinorLevelBinding
import app.minor.args.LevelSelectedAction
import app.minor.args.LevelsLoadedAction
import app.minor.args.NavBackClickListener
import app.minor.args.PriviNiaFragmentArgs
import app.ui.mainlevel.FunctionObserver
import privinia.adapter.LevelAdapter
import app.minor.injection.fragment.PriviNiaViewModel
import javax.inject.Inject

class PriviNiaFragment : Fragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Read from the "ads_free" preference in onViewCreated, with a default of false. When true, no
     * ad of either kind is requested.
     */
    var adsFree = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var levelViewModelMinor: PriviNiaViewModel
    private lateinit var _binding: FragmentMinorLevelBinding
    val binding: FragmentMinorLevelBinding get() = _binding

    /**
     * Read from the "appodeal" preference with a default of true, so a missing key takes the
     * Appodeal path instead of the AdView one.
     */
    var appodealEnabled = false
    private var appodealBanner: AppodealAds? = null

    lateinit var levelAdapter: LevelAdapter
    lateinit var navController: NavController

    private val args: PriviNiaFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireContext().applicationContext as App).dependencies.inject(this)
        // The provider owner is this fragment, so the view model is scoped to this fragment rather
        // than shared with the activity.
        levelViewModelMinor = ViewModelProvider(this, viewModelFactory)[PriviNiaViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMinorLevelBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only tears down the Appodeal banner when the preference chose Appodeal in onViewCreated.
        if (appodealEnabled) {
            Appodeal.destroy(Appodeal.BANNER_BOTTOM)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the title is reset and the levels are loaded again each
        // time the user returns to this screen.
        requireView().findViewById<AppCompatTextView>(R.id.levels_txt).text =
                getString(R.string.level_main, args.mainLevel)

        levelViewModelMinor.loadLevels(args.mainLevel)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        AdSharedPreferences.getSharedPreferences(context).let {
            appodealEnabled = it.getBoolean("appodeal", true)
            adsFree = it.getBoolean("ads_free", false)
        }

        binding.toolbar.setNavigationOnClickListener(NavBackClickListener(this))

        levelAdapter = LevelAdapter(LevelSelectedAction(this))
        requireView().findViewById<RecyclerView>(R.id.level_recycler)
                .adapter = levelAdapter

        // The observer is bound to viewLifecycleOwner, so it is removed with the view and is not
        // stacked when the view is recreated.
        levelViewModelMinor.levelsLiveData.observe(
                viewLifecycleOwner,
                FunctionObserver(LevelsLoadedAction(this))
        )

        // Three outcomes: ads_free true requests no ad; otherwise appodeal true shows an
        // interstitial at once; otherwise a fresh AdRequest is loaded into the layout's AdView.
        if (!adsFree) {
            if (appodealEnabled) {
                appodealBanner = AppodealAds(requireActivity()).apply { showInterstitial(requireActivity()) }
            } else {
                AdRequest.Builder().build().let { requireView().findViewById<AdView>(R.id.adView).loadAd(it) }
            }
        }

    }
}

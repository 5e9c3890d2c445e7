package com.quiz.guessthenbaplayer.view.game

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.ads.internal.settings.AdSharedPreferences
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.quiz.guessthenbaplayer.App
import com.quiz.guessthenbaplayer.R
import f.q.m_2
import f.s.e_2
import g.g.a.c
import app.appodeal.AppodealAds
import app.nba.quiz.common.ui.widget.recycler.decoration.DividerDecoration
import app.data.model.PlayerWithTransfers
import app.data.model.TransferWithTeam
import app.databinding.GameBindingBase
import app.nba.quiz.model.game.LetterModel
import app.ui.DisplayUtils
import app.game.args.AdErrorLogger
import app.game.args.GameFragmentArgs
import app.game.args.GameStateObserver
import app.game.args.LetterClickHandler
import app.game.args.LetterReturnHandler
import app.game.args.NativeAdLoadedListener
import app.game.args.TeamTransferHandler
import app.game.adapters.LetterAdapter
import app.game.adapters.ResponseAdapter
import app.game.adapters.TeamAdapter
import app.ui.game.decoration.SpanGapDecoration
import app.game.injection.GameViewModel
import app.hint.HintFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.game_fragment.*

/**
 * Main fragment representing the game.
 */

class GameFragment : Fragment() , m_2 {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var _binding: GameBindingBase
    private val binding get() = _binding
    private lateinit var gameViewModel: GameViewModel
    private lateinit var responseAdapter: ResponseAdapter
    private lateinit var teamAdapter: TeamAdapter
    private lateinit var keyboardAdapter: LetterAdapter
    // Reading this throws IllegalStateException when the fragment has no arguments bundle.
    private val viewModelLazy: GameFragmentArgs by e_2(
        GameFragmentArgs::class,
        { arguments ?: throw IllegalStateException("Fragment $this has null arguments") })
    private var appodealEnabled = false
    private var adsFree = false
    private var appodealAds: AppodealAds? = null
    private lateinit var navController: NavController
    // Index into teamItems of the club on show; 0 is the first club.
    private var selectedIndex: Int = 0
    private lateinit var player: PlayerWithTransfers
    private var currentGuess = ""
    private var responseItems: List<LetterModel> = ArrayList()
    private var teamItems: List<TransferWithTeam> = ArrayList()
    private val defaultListener = HintFragment()
    private lateinit var templateView: TemplateView
    private lateinit var sharedPref: SharedPreferences

    companion object {
        const val INITIAL_INDEX = 0
        /**
         * position must be a valid index into teamItems. With a single club, both arrows are
         * hidden.
         */
        fun GameFragment.selectClub(position: Int) {
            if (position == teamAdapter.itemCount - 1) {
                next_club.visibility = View.GONE
            } else {
                next_club.visibility = View.VISIBLE
            }
            if (position == 0) {
                previous_club.visibility = View.GONE
            } else {
                previous_club.visibility = View.VISIBLE
            }
            val current = teamItems[position]
            binding.gameState = current
            teamAdapter.selectedPosition = position
            // Redraws every row so that both the old and the new selected club update.
            teamAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is activity-scoped and outlives this view. Clearing the state stops a
        // later observer from receiving this level's state at once.
        gameViewModel.gameLiveData.value = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireContext().applicationContext as App).dependencies.inject(this)
        sharedPref = requireActivity().getSharedPreferences("guessplayer", Context.MODE_PRIVATE)
        // Scoped to the activity, so other fragments of the same activity get this same instance.
        gameViewModel = activity.run {
            ViewModelProvider(requireActivity(), viewModelFactory)[GameViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GameBindingBase.inflate(inflater, container, false)
        templateView = binding.nativeAdView
        return binding.root
    }

    // viewId 0 opens the hint, 1 navigates up, 2 goes to the previous club, 3 to the next club,
    // and 4 handles the next button. Any other id does nothing.
    private class GameClickListener(private val viewId: Int, private val fragment: GameFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            with(fragment) {
                val args = Bundle()
                when (viewId) {
                    0 -> {
                        val alertDialog = HintDialog.newInstance("Transfer Market")
                        alertDialog.getListener(this)
                        fragmentManager?.let { alertDialog.show(it, "alert_dialog_example") }
                    }
                    1 -> {
                        // Toolbar navigation click listener
                        navController.navigateUp()
                    }
                    2 -> {
                        // The pre-decrement changes selectedIndex before selectClub reads it. The
                        // label is total/position, so five clubs at index 1 show "5/2". It is
                        // rewritten even when the index is already at a bound.
                        if (selectedIndex >= 1) selectClub(--selectedIndex)
                        binding.clubPosition.setText(teamAdapter.itemCount.toString() + "/" + (selectedIndex + 1).toString())
                    }
                    3 -> {
                        if (selectedIndex < teamAdapter.itemCount - 1)
                            selectClub(++selectedIndex)
                        binding.clubPosition.setText(teamAdapter.itemCount.toString() + "/" + (selectedIndex + 1).toString())
                    }
                    4 -> {
                        // Shown on every press, whatever the status below.
                        requireView().findViewById<AppCompatImageView>(R.id.next_level).visibility = View.VISIBLE
                        val state = gameViewModel.gameLiveData.value
                        val submittedLevel = state?.player
                        // A null state makes status null, which falls to the else branch.
                        when (state?.status) {
                            GameState.Status.ACTIVE, GameState.Status.READY -> defaultListener.onClick(
                                submittedLevel,
                                this.hashCode()
                            )
                            GameState.Status.COMPLETED -> {
                                // The completed screen reads the player under the "level" key.
                                args.putParcelable("level", submittedLevel)
                                findNavController().navigate(R.id.completed_fragment, args)
                            }
                            GameState.Status.NOT_READY -> defaultListener.onClick(
                                submittedLevel,
                                this.hashCode()
                            )
                            else -> {
                                // NoOp
                            }
                        }
                    }
                }
            }
        }
    }

    // Only n depends on the argument; every other field of tours gets a fixed value.
    fun applyKeyboardStyle(tours: c, start: Int) {
        tours.n = start
        tours.i = R.color.grey
        tours.c = 0.7f
        tours.j = android.R.color.white
        tours.m = 20
        tours.k = android.R.color.white
        tours.l = R.color.red
        val typeface = Typeface.SANS_SERIF
        if (typeface == null) {
            throw IllegalArgumentException("Cannot use a null typeface")
        }
        // set the same type face
        tours.g = typeface
        tours.h = typeface
        tours.o = true
        tours.p = true
        tours.q = true
        tours.d = 100
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only after the view is created.
        gameViewModel.loadLevel(viewModelLazy.level)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DisplayUtils.getScreenWidthDp(requireContext())
        navController = Navigation.findNavController(view)
        binding.viewModel = gameViewModel
        binding.fragment = this
        val pref = AdSharedPreferences.getSharedPreferences(context)
        // With nothing stored, the interstitial path is taken, because appodeal defaults to true
        // and ads_free to false.
        appodealEnabled = pref.getBoolean("appodeal", true)
        adsFree = pref.getBoolean("ads_free", false)
        if (!adsFree) {
            if (appodealEnabled) {
                appodealAds = AppodealAds(requireActivity())
                appodealAds?.showInterstitial(requireActivity())
            } else {
                AdLoader.Builder(context, getString(R.string.nativeAdIngame))
                    .forUnifiedNativeAd(NativeAdLoadedListener(this))
                    .withAdListener(AdErrorLogger()).build()
                    .loadAd(AdRequest.Builder().build())
            }
        }
        // The ids here must match the cases in GameClickListener.
        binding.hintButton.setOnClickListener(GameClickListener(0, this))
        binding.toolbar.setNavigationOnClickListener(GameClickListener(1, this))
        previous_club.setOnClickListener(GameClickListener(2, this))
        next_club.setOnClickListener(GameClickListener(3, this))
        button_next.setOnClickListener(GameClickListener(4, this))
        // Tied to the view lifecycle, so updates stop after onDestroyView.
        gameViewModel.gameLiveData.observe(viewLifecycleOwner, GameStateObserver(this))
        // The view named keyboardRecycler gets the club adapter, and teamRecycler below gets the
        // letter adapter.
        var recyclerView = binding.keyboardRecycler
        teamAdapter = TeamAdapter(teamItems, TeamTransferHandler(this))
        recyclerView.adapter = teamAdapter
        // The guard keeps a single divider if this runs again on the same RecyclerView.
        if (recyclerView.itemDecorationCount == 0) {
            val divider = DividerDecoration(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            // The !! throws if the drawable cannot be loaded.
            divider.wrapped = ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_trending_flat_24)!!
            recyclerView.addItemDecoration(divider)
        }
        recyclerView = binding.teamRecycler
        keyboardAdapter = LetterAdapter(LetterClickHandler(this))
        recyclerView.adapter = keyboardAdapter
        recyclerView = binding.responseRecycler
        responseAdapter = ResponseAdapter(responseItems, LetterReturnHandler(this))
        val layoutManager = FlexboxLayoutManager(recyclerView.context)
        layoutManager.v(0)
        if (layoutManager.c != 2) {
            layoutManager.c = 2
            layoutManager.requestLayout()
        }
        layoutManager.u(2)
        // The first argument is screen width over text size; for example, 360 and 20 give 18.
        recyclerView.addItemDecoration(
            SpanGapDecoration(
                DisplayUtils.getScreenWidthDp(
                    requireContext()
                ) / DisplayUtils.getTextSizeDp(requireContext()),
                DisplayUtils.getScreenWidthDp(requireContext()),
                DisplayUtils.getTextSizeDp(requireContext())
            )
        )
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = (false)
        recyclerView.adapter = responseAdapter
        responseAdapter.notifyDataSetChanged()
        // Loads the level passed in the navigation arguments.
        gameViewModel.loadLevel(viewModelLazy.level)
    }

}

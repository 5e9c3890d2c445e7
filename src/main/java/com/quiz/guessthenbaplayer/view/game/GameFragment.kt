/*
 * Runs one game level on screen. The fragment gets a GameViewModel scoped to the activity,
 * inflates a data-bound layout and wires three lists to adapters: clubs, keyboard letters and
 * response letters. Buttons and list items report to handler objects that each receive this
 * fragment. On view creation it picks an ad path from stored flags, observes gameLiveData and
 * requests the level named in the navigation arguments; onResume requests it again. selectClub
 * moves the club selection, and onDestroyView clears the shared state.
 */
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
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import com.getkeepsafe.taptargetview.TapTarget
import com.facebook.ads.internal.settings.AdSharedPreferences
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.quiz.guessthenbaplayer.App
import com.quiz.guessthenbaplayer.R
import app.appodeal.AppodealAds
import app.data.model.PlayerWithTransfers
import app.data.model.TransferWithTeam
import app.databinding.GameBindingBase
import app.domain.model.LetterModel
import app.ui.DisplayUtils
import app.game.args.AdErrorLogger
import app.game.args.GameClickListener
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

/**
 * Main fragment representing the game.
 */

class GameFragment : Fragment() , LifecycleObserver {

    /**
     * Filled by the injection call in onCreate, which must run before the ViewModelProvider call
     * that uses this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var _binding: GameBindingBase
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    val binding get() = _binding
    lateinit var gameViewModel: GameViewModel
    lateinit var responseAdapter: ResponseAdapter
    lateinit var teamAdapter: TeamAdapter
    lateinit var keyboardAdapter: LetterAdapter
    /**
     * Holds the navigation arguments, read lazily; throws IllegalStateException if the fragment
     * was created without arguments.
     */
    private val viewModelLazy: GameFragmentArgs by NavArgsLazy(
        GameFragmentArgs::class,
        { arguments ?: throw IllegalStateException("Fragment $this has null arguments") })
    /**
     * Both flags are read from the ad preferences in onViewCreated.
     */
    var appodealEnabled = false
    var adsFree = false
    private var appodealAds: AppodealAds? = null
    lateinit var navController: NavController
    var selectedIndex: Int = 0
    lateinit var player: PlayerWithTransfers
    var currentGuess = ""
    /**
     * The same list objects are passed to ResponseAdapter and TeamAdapter in onViewCreated.
     */
    var responseItems: MutableList<LetterModel> = ArrayList()
    var teamItems: MutableList<TransferWithTeam> = ArrayList()
    @JvmField val defaultListener = HintFragment()
    lateinit var templateView: TemplateView
    lateinit var sharedPref: SharedPreferences

    companion object {
        const val INITIAL_INDEX = 0
        /**
         * Hides the next arrow at the last club and the previous arrow at the first. For example,
         * with 3 clubs position 2 hides only next, and with 1 club position 0 hides both. Position
         * must lie within teamItems, and the view must exist, or requireView throws.
         */
        @JvmStatic
        fun GameFragment.selectClub(position: Int) {
            val next_club = requireView().findViewById<View>(R.id.next_club)
            val previous_club = requireView().findViewById<View>(R.id.previous_club)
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
            // The binding shows the chosen transfer, and the adapter gets the new selected
            // position and a full refresh to redraw it.
            binding.setGameState(current)
            teamAdapter.selectedPosition = position
            teamAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives this view because it is scoped to the activity, so nulling the
        // value keeps the next observer from getting this game's state.
        gameViewModel.gameLiveData.value = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireContext().applicationContext as App).dependencies.inject(this)
        sharedPref = requireActivity().getSharedPreferences("guessplayer", Context.MODE_PRIVATE)
        gameViewModel = activity.run {
            // Using the activity as the owner makes every fragment of this activity share one
            // GameViewModel.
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

    // Only the id depends on the argument; every other setting of tours gets a fixed value.
    fun applyKeyboardStyle(tours: TapTarget, start: Int) {
        tours.id(start)
        tours.outerCircleColor(R.color.grey)
        tours.outerCircleAlpha(0.7f)
        tours.targetCircleColor(android.R.color.white)
        tours.titleTextSize(20)
        tours.titleTextColor(android.R.color.white)
        tours.descriptionTextColor(R.color.red)
        val typeface = Typeface.SANS_SERIF
        if (typeface == null) {
            throw IllegalArgumentException("Cannot use a null typeface")
        }
        // set the same type face
        tours.textTypeface(typeface)
        tours.drawShadow(true)
        tours.cancelable(true)
        tours.tintTarget(true)
        tours.targetRadius(100)
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated runs before onResume, so the first display requests the level twice.
        gameViewModel.getLevel(viewModelLazy.level)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DisplayUtils.getScreenWidthDp(requireContext())
        navController = Navigation.findNavController(view)
        binding.viewModel = gameViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        // Ad choice: ads_free true shows no ads. Otherwise "appodeal", which defaults to true,
        // shows an interstitial, and the false case loads a native ad. With neither key stored,
        // the interstitial path is taken.
        val pref = AdSharedPreferences.getSharedPreferences(context)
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
        // Each listener gets a different code from 0 to 4: hint, toolbar navigation, previous
        // club, next club, next button.
        binding.hintButton.setOnClickListener(GameClickListener(0, this))
        binding.toolbar.setNavigationOnClickListener(GameClickListener(1, this))
        val previous_club = view.findViewById<View>(R.id.previous_club)
        val next_club = view.findViewById<View>(R.id.next_club)
        val button_next = view.findViewById<View>(R.id.button_next)
        previous_club.setOnClickListener(GameClickListener(2, this))
        next_club.setOnClickListener(GameClickListener(3, this))
        button_next.setOnClickListener(GameClickListener(4, this))
        // LiveData delivers only once the view lifecycle is started, which is after this method
        // returns, so the adapters created below exist by the first callback.
        gameViewModel.gameLiveData.observe(viewLifecycleOwner, GameStateObserver(this))
        // teamRecycler gets the club adapter, and keyboardRecycler below gets the letter adapter.
        var recyclerView = binding.teamRecycler
        teamAdapter = TeamAdapter(teamItems, TeamTransferHandler(this))
        recyclerView.adapter = teamAdapter
        // The check keeps a second arrow divider from being stacked if one is already attached.
        if (recyclerView.itemDecorationCount == 0) {
            val divider = DividerItemDecoration(recyclerView.context, LinearLayoutManager.HORIZONTAL)
            // The !! throws if the drawable cannot be loaded.
            divider.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_trending_flat_24)!!)
            recyclerView.addItemDecoration(divider)
        }
        recyclerView = binding.keyboardRecycler
        // The keyboard adapter starts with no list; its letters come from elsewhere.
        keyboardAdapter = LetterAdapter(LetterClickHandler(this))
        recyclerView.adapter = keyboardAdapter
        recyclerView = binding.recyclerResponse
        responseAdapter = ResponseAdapter(responseItems, LetterReturnHandler(this))
        val layoutManager = FlexboxLayoutManager(recyclerView.context)
        layoutManager.flexDirection = FlexDirection.ROW
        // A layout pass is requested only when centering actually changes the setting.
        if (layoutManager.justifyContent != JustifyContent.CENTER) {
            layoutManager.justifyContent = JustifyContent.CENTER
            layoutManager.requestLayout()
        }
        layoutManager.alignItems = AlignItems.CENTER
        // The first argument is screen width over text size in dp, for example 360 and 24 give 15.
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
        // Nested scrolling is off, so the response list does not scroll on its own inside the
        // page.
        recyclerView.isNestedScrollingEnabled = (false)
        recyclerView.adapter = responseAdapter
        // Redraws the response list from responseItems as it stands now.
        responseAdapter.notifyDataSetChanged()
        // Asks the view model for the level given in the navigation arguments, and the result
        // comes back through the observer above.
        gameViewModel.getLevel(viewModelLazy.level)
    }

}

/*
 * Shows the hint menu as a bottom sheet and keeps it in step with the activity-scoped
 * GameViewModel. onCreate injects the factory and opens the preferences, onCreateView inflates the
 * binding, and onViewCreated starts loading a rewarded ad and subscribes to three LiveData
 * streams. Each game emission animates the coin counter and rebuilds the hint list, a result
 * emission asks for the level again, and an error emission shows a styled snackbar. The click,
 * reward and animation helpers read the public binding, gameViewModel, sharedPref and rewardedAd
 * fields, so those must be set before the helpers run.
 */
package app.hint

import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.snackbar.Snackbar
import com.quiz.guessthenbaplayer.App
import com.quiz.guessthenbaplayer.R
import app.data.model.GameStats
import app.data.model.HintMessage
import app.data.model.PlayerWithTransfers
import app.databinding.QuizFragmentBindingBase
import app.game.injection.GameViewModel
import app.ui.hint.HintAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import javax.inject.Inject

class HintFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var gameViewModel: GameViewModel
    var binding: QuizFragmentBindingBase? = null
    private lateinit var stats: GameStats
    private var gameState: PlayerWithTransfers? = null
    /**
     * Coin value the counter last animated towards; it starts at 0, so the first game emission
     * counts up from zero.
     */
    var shownCoins: Int = 0

    lateinit var rewardedAd: RewardedAd

    lateinit var sharedPref: SharedPreferences

    lateinit var hintAdapter: HintAdapter

    companion object {
        const val INDEX = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireContext().applicationContext as App).dependencies.inject(this)
        // The "rate_app" flag in these preferences is written by HintItemClickHandler and read
        // when the list is built.
        sharedPref = requireActivity().getSharedPreferences("guessplayer", Context.MODE_PRIVATE)
        // Scoped to the activity, so this sheet sees the same game state as anything else using
        // that activity's store.
        gameViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[GameViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QuizFragmentBindingBase.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.viewModel = gameViewModel
        binding!!.lifecycleOwner = this

        // Loading is asynchronous; the watch-ad click checks isLoaded before showing, so a tap
        // during loading shows nothing.
        rewardedAd = RewardedAd(context, getString(R.string.rewardedAd))
        val adLoadCallback = RewardedAdLoadListener()
        rewardedAd.loadAd(AdRequest.Builder().build(), adLoadCallback)


        val itemClickHandler = HintItemClickHandler(this)
        hintAdapter = HintAdapter(itemClickHandler)

        binding!!.recyclerView.apply {
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(ContextCompat.getDrawable(context, R.drawable.divider)!!)
                }
            )
            adapter = hintAdapter
        }

        // Bound to the view's lifecycle, so the observer is removed when the view is destroyed;
        // null values are skipped.
        gameViewModel.gameLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                gameState = it.player
                stats = it.stats

                // Animate the coin counter from the shown value to the new one
                if (shownCoins != stats.coins) {
                    // Example: shownCoins 20 and stats.coins 55 tick the title through 20 to 55
                    // over 1000 ms via CoinsAnimatorListener.
                    val coinsAnimator = ValueAnimator.ofInt(shownCoins, stats.coins).apply {
                        duration = 1000
                        addUpdateListener(CoinsAnimatorListener(this@HintFragment))
                    }
                    coinsAnimator.start()
                }
                // Updated at once rather than when the animation ends, so a later emission starts
                // from this target.
                shownCoins = stats.coins


                // Without a player the list stays empty, which clears the adapter.
                val list = mutableListOf<HintMessage>()
                if (gameState != null) {
                    val photo = gameState!!.player.player
                    // The leading numbers 2, 4 and 6 match cases in HintItemClickHandler: 2 and 4
                    // go to getHint, 6 shows the rewarded ad.
                    val hints = arrayListOf(
                        HintMessage(
                            2,
                            R.drawable.ic_t_shirt,
                            getString(R.string.number),
                            -40,
                            photo.number.toString(),
                            photo.hintDorsal == 1,
                        ),
                        HintMessage(
                            4,
                            R.drawable.ic_basketball,
                            getString(R.string.answer),
                            -100,
                            photo.name,
                            photo.hintAnswer == 1,
                        ),
                        HintMessage(
                            6,
                            R.drawable.ic_video,
                            getString(R.string.watch_ad),
                            35,
                        )
                    )
                    list.addAll(hints)

                    val rated = sharedPref.getBoolean("rate_app", false)
                    if (!rated) {
                        // After addAll the list holds three entries, so index 3 appends this entry
                        // (5, the store case) at the end; once rated it no longer appears.
                        list.add(
                            3,
                            HintMessage(5, R.drawable.ic_star, getString(R.string.rate_app), 100)
                        )
                    }
                }

                // The whole list is replaced each time, hence the full notifyDataSetChanged.
                hintAdapter.hints = list
                hintAdapter.notifyDataSetChanged()
            }
        })

        // A rating or a watched ad changes the balance: reload the level, as a paid hint does.
        gameViewModel.resultLiveData.observe(viewLifecycleOwner, Observer {
            // Nothing is reloaded until a game emission has set gameState.
            gameState?.let { state -> gameViewModel.getLevel(state.player.player.id) }
        })

        gameViewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            it?.apply {
                // Every non-null error shows the same no-coins text; the error's content is not
                // read.
                Snackbar.make(view, getString(R.string.no_coins), Snackbar.LENGTH_LONG).apply {
                    this.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.red))
                    val layoutParams = this.view.layoutParams as CoordinatorLayout.LayoutParams
                    (this.view.findViewById<View>(R.id.snackbar_text) as TextView).apply {
                        typeface = ResourcesCompat.getFont(context, R.font.cairo_bold)
                        // TextView.textSize is in sp, so this is 18sp.
                        textSize = 18f
                        foregroundGravity = Gravity.CENTER_HORIZONTAL
                    }
                    this.view.layoutParams = layoutParams
                }.show()
            }
        })
    }


    override fun releaseState() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

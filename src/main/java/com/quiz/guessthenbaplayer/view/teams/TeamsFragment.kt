/*
 * Lists teams from an activity-scoped GameViewModel, keeping one row per distinct team id.
 * onCreate injects the factory and gets the shared view model. onViewCreated calls `getTeams`,
 * attaches an adapter built over the fragment's `teams` list, and observes `teamsLiveData`. Each
 * result refills that same list in place and then notifies the adapter.
 */
package com.quiz.guessthenbaplayer.view.teams

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quiz.guessthenbaplayer.App
import app.data.model.TransferWithTeam
import app.quiz.ui.databinding.TeamsFragmentBinding
import app.game.adapters.TeamAdapter
import app.game.injection.GameViewModel
import javax.inject.Inject

class TeamsFragment : Fragment() {
    lateinit var teamAdapter: TeamAdapter

    lateinit var gameViewModel: GameViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var binding: TeamsFragmentBinding? = null

    /**
     * This list is cleared and refilled on each result rather than replaced, and the adapter is
     * notified after every refill.
     */
    val teams = mutableListOf<TransferWithTeam>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appDependencies =
            (requireContext().applicationContext as App).dependencies

        appDependencies.inject(this)

        // Using requireActivity() as the owner shares this view model with anything else in the
        // activity that asks for it.
        gameViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(GameViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = TeamsFragmentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gameViewModel.getTeams()

        binding!!.teamsRecycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The click callback ignores both arguments, so tapping a team does nothing here.
            teamAdapter = TeamAdapter(teams) { _, _ -> }.also { adapter = it }
        }

        gameViewModel.teamsLiveData.observe(viewLifecycleOwner, Observer { result ->
            result ?: return@Observer

            Log.e("robin", result.toString())

            // HashSet.add returns false for an id it has already seen, so the filter keeps the
            // first entry per team id and keeps the original order. For example, ids [3, 5, 3]
            // give rows for 3 and 5.
            val foo = hashSetOf<String>()
            teams.clear()
            teams.addAll(result.filter { foo.add(it.team!!.teamId.toString()) })
            teamAdapter.notifyDataSetChanged()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

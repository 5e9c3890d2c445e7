/*
 * Runs the main menu: it wires the start, sound and rate buttons, restores the sound and ad
 * settings, starts a Remote Config fetch and picks an ad provider. The three buttons share one
 * MenuClickListener class, told apart by an integer code. The flags read in onViewCreated are
 * ready before onResume, which uses adsEnabled. When it is set, the Appodeal path shows an
 * interstitial on resume and hides or destroys the bottom banner on pause and destroy. Otherwise a
 * Google native ad is requested on every resume.
 */
package com.quiz.guessthenbaplayer.view.menu

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.appodeal.ads.Appodeal
import com.facebook.ads.internal.settings.AdSharedPreferences
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.quiz.guessthenbaplayer.R
import app.appodeal.AppodealAds
import app.quiz.ui.databinding.MenuFragmentBinding
import menu.AdFailureLogger
import menu.MenuClickListener
import menu.NativeAdLoadedListener
import menu.UpdateCheckListener

class MenuFragment : Fragment() {

    /**
     * Stays false until onViewCreated reads the "appodeal" preference; it decides the ad path in
     * onResume, onPause and onDestroy.
     */
    var adsEnabled = false
    var pendingState = 0
    lateinit var navController: NavController
    lateinit var _binding: MenuFragmentBinding
    val binding: MenuFragmentBinding get() = _binding
    lateinit var analytics: FirebaseAnalytics
    lateinit var nativeAdView: TemplateView
    /**
     * Exposed as a plain field with no getter or setter; its default of true matches the
     * preference default.
     */
    @JvmField var soundEnabled = true
    lateinit var appodealHelper: AppodealAds

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = MenuFragmentBinding.inflate(inflater, container, false)
        nativeAdView = binding.nativeTemplate
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (adsEnabled) {
            Appodeal.destroy(Appodeal.BANNER_BOTTOM)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (adsEnabled) {
            Appodeal.hide(requireActivity(), Appodeal.BANNER_BOTTOM)
        }
    }

    override fun onResume() {
        super.onResume()

        if (adsEnabled) {
            // A new AppodealAds instance is created on each resume, replacing the previous one.
            appodealHelper = AppodealAds(requireActivity())
            appodealHelper.showInterstitial(requireActivity())
        } else {
            // Loaded again on every resume; the ad goes to NativeAdLoadedListener with this
            // fragment, and load failures go to AdFailureLogger.
            val adLoader: AdLoader =
                    AdLoader.Builder(context, getString(R.string.menuBottomBannerNative))
                            .forUnifiedNativeAd(NativeAdLoadedListener(this))
                            .withAdListener(AdFailureLogger())
                            .build()
            adLoader.loadAd(AdRequest.Builder().build())

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(requireContext())

        // Codes 0, 1 and 2 mark start, sound and rate for the shared listener.
        binding.startButton.setOnClickListener(MenuClickListener(0, this))
        binding.soundEnabled.setOnClickListener(MenuClickListener(1, this))
        binding.rateButton.setOnClickListener(MenuClickListener(2, this))


        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Completes asynchronously, so UpdateCheckListener runs after this method has returned.
        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(UpdateCheckListener<Boolean>(this, firebaseRemoteConfig))

        // sharedPreferences
        val sharedPreferences: SharedPreferences = AdSharedPreferences.getSharedPreferences(context)
        // If the keys are absent, sound defaults to on and ads to off.
        soundEnabled = sharedPreferences.getBoolean("sound_enabled", true)
        adsEnabled = sharedPreferences.getBoolean("appodeal", false)

        // Sets the icon from the stored state each time the view is created.
        updateSoundIcon(soundEnabled)

    }

    /*
    * Change the background of the sound button based on
    * the new state (on, off).
    * If on -> volume up icon
    * if off -> volume off icon
    * */
    fun updateSoundIcon(onOff: Boolean) {
        if (onOff) {
            binding.soundEnabled.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_volume_up_24)
        } else {
            binding.soundEnabled.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_volume_off_24)
        }
    }


}

/*
 * Shows a bottom sheet offering a rewarded ad or premium, waits up to eight seconds for the ad to
 * load, and reports each choice through one callback kept in the companion object. getInstance
 * stores that callback before the fragment exists, so the button handlers and the countdown all
 * report to the caller that asked last. Watch Ad and Try Again start a timer that ticks each
 * second and locks the sheet open. The timer either ends early with REWARDED_AD_LOADED or switches
 * the sheet to a timed-out state. millisLeft carries the remaining time across pause and resume.
 */
package quametor.voice.text.image.translate.features.magic.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment

import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.databinding.BottomSheetRewardedAdBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import helper.MobileNoteHelper
import helper.RemoteConfig

import utils.Analytics
import app.ui.hide
import utils.setCornerRadius
import app.ui.show

import org.koin.android.ext.android.inject

import repository.RewardRepository

import ads.AdManager
import ads.AdType
import ads.Logger

class BottomSheetRewardedAd : BottomSheetDialogFragment() {
    private var binding: BottomSheetRewardedAdBinding? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Remaining wait in milliseconds. Only Try Again resets it to 8000, and onFinish sets it to 0,
     * which tells onResume not to restart the countdown.
     */
    private var millisLeft = 8000L
    private var isRewardBottomSheetShowing = false
    private val ownCallback = callback


    private val dataRepository: RewardRepository by inject()


    companion object {

        private const val TAG = "BottomSheetRewardedAd"
        // Shared by all instances, so a later getInstance call replaces the listener of any sheet
        // already showing. The sheet that took it clears it when destroyed for good.
        internal var callback: ((BottomSheetEnums) -> Unit)? = null

        fun getInstance(callback: ((BottomSheetEnums) -> Unit)): BottomSheetRewardedAd {

            this.callback = callback
            return BottomSheetRewardedAd()


        }
    }

    fun safeDismiss() {
        try {
            // Dismissal is skipped when the fragment is detached, has no dialog or its activity is
            // finishing; any exception still raised is logged, not rethrown.
            if (isAdded && dialog != null && activity?.isFinishing == false) {
                dismiss()
            }
        } catch (e: Exception) {
            Logger.logError(
                e.stackTraceToString(),
                TAG
            )
        }
    }

    private fun bindEvents() {

        binding?.apply {
            btnCancel.setOnClickListener {
                Analytics.logScreen(
                    "magic_screen_ad_fail_dialg_cancel",
                    "magic_screen_ad_fail_dialg_cancel"
                )
                Analytics.logEvent(
                    "MGC_reward_bottomsheet_close", "MGC_reward_bottomsheet_close"
                )
                dismiss()
            }
            btnWatchAD.setOnClickListener {
                Analytics.logEvent(
                    "MGC_reward_watchAD_btn_click0",
                    "MGC_reward_watchAD_btn_click"
                )
                callback?.invoke(BottomSheetEnums.WATCH_ADS)
                startTimer()
            }
            tvTryAgain.setOnClickListener {
                Analytics.logScreen(
                    "magic_screen_ad_fail_dialg_try_again_tap",
                    "magic_screen_ad_fail_dialg_try_again_tap"
                )
                Analytics.logEvent(
                    "MGC_reward_tryagain_btn_click", "MGC_reward_tryagain_btn_click"
                )
                callback?.invoke(BottomSheetEnums.TRY_AGAIN)
                // onFinish left millisLeft at 0 and the timer is built from it, so the full wait
                // must be restored before restarting.
                millisLeft = 8000L
                animMagicTool.setAnimation(R.raw.reward_dialogue_animation2)
                animMagicTool.t()
                tvGoodNight.text = getString(R.string.reward_yourself)
                // Replaces the timed-out text from onFinish with a note built from the
                // remote-config country code and the repository's current country.
                tvMobileNote.text = MobileNoteHelper.instance.format(
                    requireContext(),
                    MobileNoteHelper.instance.buildMessage(
                        requireContext(),
                        RemoteConfig.instance.countryCode(),
                        dataRepository.currentCountry()
                    )
                )
                tvTryAgain.hide()
                btnWatchAD.show()
                btnGoPremium.show()
                startTimer()
            }
            btnGoPremium.setOnClickListener {
                Analytics.logEvent(
                    "MGC_reward_GOPRM_btn_click",
                    "MGC_reward_GOPRM_btn_click"
                )
                // The sheet is dismissed before GO_PREMIUM is reported, while Cancel reports
                // nothing to the callback.
                dismiss()
                callback?.invoke(BottomSheetEnums.GO_PREMIUM)
            }
        }
    }

    /**
     * isCancelable governs back presses, and outside touches are set on the dialog separately;
     * dialog may still be null here.
     */
    internal fun setDialogCancelable(isCancelable: Boolean) {
        this.isCancelable = isCancelable
        dialog?.setCanceledOnTouchOutside(isCancelable)
    }

    private fun startTimer() {

        binding?.apply {
            // While waiting, the sheet cannot be dismissed and the Watch Ad and Go Premium buttons
            // stop responding to taps.
            setDialogCancelable(false)
            btnCancel.visibility = View.GONE
            btnWatchAD.isClickable = false
            btnGoPremium.isClickable = false

            // The timer starts from millisLeft, so it resumes with the time left. For example, a
            // pause at 5,300 ms restarts a 5,300 ms countdown whose first tick shows 5.
            countDownTimer = object : CountDownTimer(millisLeft, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tvWatchAD.text = getString(R.string.loading_sec, (millisUntilFinished / 1000).toString())
                    millisLeft = millisUntilFinished
                    // Checked once per tick. When the ad is ready, the timer is cancelled, so
                    // onFinish never runs and the timed-out state is not shown.
                    if (AdManager.instance.isLoaded(AdType.MAGIC_REWARDED_AD)) {
                        callback?.invoke(BottomSheetEnums.REWARDED_AD_LOADED)
                        tvWatchAD.text = getString(R.string._0_sec)
                        countDownTimer?.cancel()
                    }
                }

                // In the timed-out state, Try Again replaces Watch Ad and Go Premium, and Cancel
                // and outside dismissal return.
                override fun onFinish() {
                    millisLeft = 0L
                    btnWatchAD.isClickable = true
                    animMagicTool.setAnimation(R.raw.ads_fail_animation2)
                    animMagicTool.t()
                    tvGoodNight.text = getString(R.string.oops_timed_out)
                    tvMobileNote.text = getString(R.string.rewarded_ad_try_later)
                    Analytics.logScreen(
                        "magic_screen_ad_fail_dialg_shown", "magic_screen_ad_fail_dialg_shown"
                    )
                    tvTryAgain.show()
                    btnWatchAD.hide()
                    btnGoPremium.hide()
                    btnCancel.visibility = View.VISIBLE
                    btnGoPremium.isClickable = true
                    setDialogCancelable(true)
                }
            }.start()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach so the style is in place before the dialog is created.
        setStyle(
            DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetRewardedAdBinding.inflate(inflater)
        return binding?.root!!
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isRewardBottomSheetShowing = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true && callback === ownCallback) callback = null
    }

    override fun onPause() {
        super.onPause()
        // millisLeft already holds the value of the last tick, which onResume uses to restart
        // from.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // A hidden cancel button means the countdown was running when the screen was paused
        if (millisLeft > 0L) {
            if (binding?.btnCancel?.visibility == View.GONE) {
                startTimer()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.animMagicTool?.t()
        binding?.bgMain?.setCornerRadius(20f)

        try {

            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself after the first layout pass, so expansion
                    // happens only once.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Open the sheet fully expanded once it has been laid out
                    val listener1 = dialog as BottomSheetDialog
                    val bottomSheet = listener1.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    val behaviour = BottomSheetBehavior.from(bottomSheet!!)
                    behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            })

            // Dismissal is allowed until a countdown starts and locks the sheet.
            isRewardBottomSheetShowing = true
            isCancelable = true

            bindEvents()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
